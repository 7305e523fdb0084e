/*
 * Stand-in for the native engine library all_in_one, which can't be had here. It implements
 * only the two JNI functions of BasicLivePusherJNI and prints each key=value pair it is handed,
 * one a line, to stderr. Built by the Maven build into target/liball_in_one.so.
 */
#include <jni.h>
#include <stdio.h>

static void print_pairs(JNIEnv *env, const char *call, jobjectArray keys, jobjectArray values) {
    jsize count = (*env)->GetArrayLength(env, keys);
    for (jsize i = 0; i < count; i++) {
        jstring key = (*env)->GetObjectArrayElement(env, keys, i);
        jstring value = (*env)->GetObjectArrayElement(env, values, i);
        const char *k = (*env)->GetStringUTFChars(env, key, NULL);
        const char *v = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
        fprintf(stderr, "%s: %s=%s\n", call, k, v ? v : "null");
        if (v) (*env)->ReleaseStringUTFChars(env, value, v);
        (*env)->ReleaseStringUTFChars(env, key, k);
    }
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_com_alivc_live_pusher_basic_BasicLivePusherJNI_nativeInitSDKInstance(
        JNIEnv *env, jclass clazz, jobjectArray keys, jobjectArray values) {
    print_pairs(env, "nativeInitSDKInstance", keys, values);
}

JNIEXPORT void JNICALL Java_com_alivc_live_pusher_basic_BasicLivePusherJNI_nativeInitSDKConfigs(
        JNIEnv *env, jclass clazz, jobjectArray keys, jobjectArray values) {
    print_pairs(env, "nativeInitSDKConfigs", keys, values);
}
