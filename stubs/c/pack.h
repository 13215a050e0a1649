/* Stand-in for the vendor's encoder libraries, shared by encode.c and encode1.c: packs values
 * into a new Java byte array, big-endian. In fmt, b is one byte, s two, i four, l eight (a jlong),
 * and a is a jbyteArray written as its length (four bytes) and then its bytes. */
#include <jni.h>
#include <stdarg.h>
#include <stdlib.h>

static void put(jbyte *out, int *n, jlong value, int width) {
    for (int i = width - 1; i >= 0; i--, (*n)++) {
        if (out) out[*n] = (jbyte) (value >> (8 * i));
    }
}

/* Writes the values to out, or only counts their bytes when out is NULL; returns the count. */
static int write_all(JNIEnv *env, jbyte *out, const char *fmt, va_list ap) {
    int n = 0;
    for (; *fmt; fmt++) {
        if (*fmt == 'a') {
            jbyteArray array = va_arg(ap, jbyteArray);
            jsize length = (*env)->GetArrayLength(env, array);
            put(out, &n, length, 4);
            if (out) (*env)->GetByteArrayRegion(env, array, 0, length, out + n);
            n += length;
        } else if (*fmt == 'l') {
            put(out, &n, va_arg(ap, jlong), 8);
        } else {
            put(out, &n, va_arg(ap, jint), *fmt == 'b' ? 1 : *fmt == 's' ? 2 : 4);
        }
    }
    return n;
}

static jbyteArray pack(JNIEnv *env, const char *fmt, ...) {
    va_list ap, again;
    va_start(ap, fmt);
    va_copy(again, ap);
    int size = write_all(env, NULL, fmt, ap);
    jbyte *out = malloc(size);
    write_all(env, out, fmt, again);
    va_end(again);
    va_end(ap);
    jbyteArray result = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, result, 0, size, out);
    free(out);
    return result;
}
