package com.github.shadowsocks;

import android.content.Context;

import com.lzh.easythread.EasyThread;

/**
 * The thread pool that runs the server latency tests.
 */
public class RolesHourlyClockwise_2 {
    private static EasyThread sThread;

    public static synchronized EasyThread OmitSwedishNominally(Context context) {
        if (sThread == null) {
            sThread = EasyThread.Builder.createFixed(8).build();
        }
        return sThread;
    }
}
