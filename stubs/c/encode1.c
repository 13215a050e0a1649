/* Stand-in for the vendor's libencode1, the native side of com.ixralin.encodelib.Tool1: packs the
 * gateway command's arguments in their order (see pack.h). */
#include "pack.h"

JNIEXPORT jbyteArray JNICALL Java_com_ixralin_encodelib_Tool1_encode(JNIEnv *e, jclass c, jint sn, jint hw, jint gate, jbyteArray a1, jint t1, jbyteArray a2, jint t2, jint status) { return pack(e, "biiaiaii", sn, hw, gate, a1, t1, a2, t2, status); }
