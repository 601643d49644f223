/* Stand-in for the game's native library: each callback from Java is reported with its argument through android.util.Log (tag: its name). */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *name, jstring arg) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, name), arg ? arg : (*env)->NewStringUTF(env, ""));
}

JNIEXPORT void JNICALL Java_com_game_match3_farmanimal_fireBase_watchVideoSucc(JNIEnv *env, jclass c, jint code) {
    char text[12];
    snprintf(text, sizeof text, "%d", code);
    report(env, "watchVideoSucc", (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_ixrotra_FacebookUtils_loginSuccess(JNIEnv *env, jobject o, jstring userInfo) {
    report(env, "loginSuccess", userInfo);
}

JNIEXPORT void JNICALL Java_com_ixrotra_FacebookUtils_loginFail(JNIEnv *env, jobject o) {
    report(env, "loginFail", NULL);
}

JNIEXPORT void JNICALL Java_com_ixrotra_FacebookUtils_getFriendSuccess(JNIEnv *env, jobject o, jstring friendInfos) {
    report(env, "getFriendSuccess", friendInfos);
}

JNIEXPORT void JNICALL Java_com_ixrotra_PluginClass_paySucc(JNIEnv *env, jclass c, jstring orderInfo) {
    report(env, "paySucc", orderInfo);
}
