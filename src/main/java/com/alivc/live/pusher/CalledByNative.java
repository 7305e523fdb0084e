package com.alivc.live.pusher;

/**
 * Marks a class that the native engine calls into.
 */
public @interface CalledByNative {
}
