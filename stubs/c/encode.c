/* Stand-in for the vendor's libencode, the native side of com.ixralin.encodelib.Tool: each encoder packs
 * one byte that names its command, then cmdSN (one byte), deviceAddr (eight bytes), hwCode and its
 * other arguments at their Java widths (see pack.h). */
#include "pack.h"

#define STAND_IN_VERSION 1.0

JNIEXPORT jdouble JNICALL Java_com_ixralin_encodelib_Tool_blevbGetLibVersion(JNIEnv *e, jclass c) { return STAND_IN_VERSION; }

JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbGenericOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 1, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbDimming(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint lightValue, jint transTime) { return pack(e, "bbliii", 2, cmdSN, deviceAddr, hwCode, lightValue, transTime); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbLampOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 3, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbDimmingNight(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode) { return pack(e, "bbli", 4, cmdSN, deviceAddr, hwCode); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbTimingClose(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint stepTime) { return pack(e, "bblii", 5, cmdSN, deviceAddr, hwCode, stepTime); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbWarmOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint mode, jboolean onOff) { return pack(e, "bbliib", 6, cmdSN, deviceAddr, hwCode, mode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbDryOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 7, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbSceneOn(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode) { return pack(e, "bbli", 8, cmdSN, deviceAddr, hwCode); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbSceneSwitch(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint sceneNum) { return pack(e, "bblii", 9, cmdSN, deviceAddr, hwCode, sceneNum); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbSceneSet(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint sceneNum) { return pack(e, "bblii", 10, cmdSN, deviceAddr, hwCode, sceneNum); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbSceneReset(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint sceneNum) { return pack(e, "bblii", 11, cmdSN, deviceAddr, hwCode, sceneNum); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbAidOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 12, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbBathOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 13, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbTemperature(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jshort tempValue, jshort dotInfo) { return pack(e, "bbliss", 14, cmdSN, deviceAddr, hwCode, tempValue, dotInfo); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbWindDircOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 15, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbSwingOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 16, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbFanSwayOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint airingInfo) { return pack(e, "bblii", 17, cmdSN, deviceAddr, hwCode, airingInfo); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbBinding(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 18, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbRgbOnOff(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint lightParity) { return pack(e, "bblii", 19, cmdSN, deviceAddr, hwCode, lightParity); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbRgbSwitch(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint redValue, jint greenValue, jint blueValue) { return pack(e, "bbliiii", 20, cmdSN, deviceAddr, hwCode, redValue, greenValue, blueValue); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbRgbAuto(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jboolean onOff) { return pack(e, "bblib", 21, cmdSN, deviceAddr, hwCode, onOff); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbCommon(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jint broadType, jint status, jint type, jint mode, jint k5, jint k6, jint k7, jint k8) { return pack(e, "bbliiiiiiiii", 22, cmdSN, deviceAddr, hwCode, broadType, status, type, mode, k5, k6, k7, k8); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbFanSpeed(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jshort speedMode, jshort speedValue) { return pack(e, "bbliss", 23, cmdSN, deviceAddr, hwCode, speedMode, speedValue); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbFanMode(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jshort mode) { return pack(e, "bblis", 24, cmdSN, deviceAddr, hwCode, mode); }
JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool_blevbVentilation(JNIEnv *e, jclass c, jint cmdSN, jlong deviceAddr, jint hwCode, jshort ventilationValue) { return pack(e, "bblis", 25, cmdSN, deviceAddr, hwCode, ventilationValue); }
