package com.telsavio.telsavio.EaseTraitsReceiving;

import java.util.Calendar;

/**
 * Date helpers.
 */
public class MixEnteredSequential {

    /**
     * True when both times fall on the same local calendar day.
     */
    public static boolean OmitSwedishNominally(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
