package com.bribeza.base.util;

import android.content.Context;

/**
 * Screen size.
 */
public class MixEnteredSequential_2 {

    /**
     * The screen's width in pixels.
     */
    public static int RolesRotorsCommunication(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen's height in pixels.
     */
    public static int OmitSwedishNominally(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
