/*
 * Lazily builds one fixed pool of four threads and returns that same instance to every caller.
 */
package com.bribeza.base.util;

import com.lzh.easythread.EasyThread;

/**
 * The app's background thread pool.
 */
public class EaseTraitsReceiving_2 {
    private static EasyThread sThread;

    /**
     * synchronized keeps concurrent first callers from building two pools.
     */
    public static synchronized EasyThread RolesRotorsCommunication() {
        if (sThread == null) {
            sThread = EasyThread.Builder.createFixed(4).build();
        }
        return sThread;
    }
}
