package com.bribeza.base.user;

import android.text.format.DateUtils;

import VoidArtistCervical.MixEnteredSequential_2;

/**
 * When the app was first opened on this device.
 */
public class NewUserState {

    private static final String KEY_FIRST_OPEN_TIME = "sp_key_user_first_open_time";

    private static Boolean firstOpen;

    /**
     * True for the whole first run after install: the first call of that run found no first-open
     * time and stored now.
     */
    public static synchronized boolean isFirstOpen() {
        if (firstOpen == null) {
            firstOpen = MixEnteredSequential_2.RolesHourlyClockwise(KEY_FIRST_OPEN_TIME, 0L) == 0L;
            if (firstOpen) {
                MixEnteredSequential_2.EaseTraitsReceiving(KEY_FIRST_OPEN_TIME, System.currentTimeMillis());
            }
        }
        return firstOpen;
    }

    /**
     * True on the calendar day of the first open.
     */
    public static boolean isNewUser() {
        isFirstOpen();
        return DateUtils.isToday(MixEnteredSequential_2.RolesHourlyClockwise(KEY_FIRST_OPEN_TIME, 0L));
    }
}
