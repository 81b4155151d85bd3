/*
 * Lazily creates one Handler on the main looper for posting work to the main thread; synchronized
 * prevents two being made.
 */
package com.bribeza.networklibrary.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public class RolesRotorsCommunication_2 {
    private static Handler mainHandler;

    public static synchronized Handler OmitSwedishNominally() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
