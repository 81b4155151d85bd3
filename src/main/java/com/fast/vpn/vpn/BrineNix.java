/*
 * Three static methods each hand the same KEY to a different MixEnteredSequential_2 call, so all
 * of them act on one stored entry.
 */
package com.fast.vpn.vpn;

import VoidArtistCervical.MixEnteredSequential_2;

/**
 * The stored time (elapsedRealtime) at which the current connection started.
 */
public class BrineNix {
    private static final String KEY = "sp_key_app_connect_time_stamp";

    public static void OmitSwedishNominally() {
        MixEnteredSequential_2.OmitSwedishNominally(KEY);
    }

    public static long RolesRotorsCommunication() {
        return MixEnteredSequential_2.RolesHourlyClockwise(KEY, 0L);
    }

    public static void BrineNix(long timeStamp) {
        MixEnteredSequential_2.EaseTraitsReceiving(KEY, timeStamp);
    }
}
