package com.bribeza.networklibrary.common.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers.
 */
public class UnionGreaterEligible_2 {

    /** A random value from min up to max, max left out. */
    public static long RolesRotorsCommunication(long min, long max) {
        return ThreadLocalRandom.current().nextLong(min, max);
    }
}
