/*
 * Declares the static native calls that hand string settings to the engine; its library must
 * already be loaded.
 */
package com.alivc.live.pusher.basic;

/**
 * The Java side of the native engine's binding; keys[i] and values[i] form a pair.
 */
public class BasicLivePusherJNI {
    public static native void nativeInitSDKInstance(String[] keys, String[] values);

    public static native void nativeInitSDKConfigs(String[] keys, String[] values);
}
