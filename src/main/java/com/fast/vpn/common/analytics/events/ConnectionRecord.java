/*
 * Keeps the source name and call time of the last record call in private static fields, and each
 * call replaces the previous pair. recordProfile and forgetProfile have empty bodies, and both
 * clear methods only fetch the stored profile and change nothing here.
 */
package com.fast.vpn.common.analytics.events;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.List;

public class ConnectionRecord {

    private static String sourceName;

    public static void record( String source,
                               Profile profile,
                               List<Profile> extraProfiles) {
        timeMillis = System.currentTimeMillis();
        sourceName = source;
    }

    public static void recordProfile(Profile profile) {
    }

    public static void forgetProfile( Profile profile) {
    }

    private static long timeMillis;


    public static void clearStore() {
        MMKVStore.INSTANCE.getProfile();
    }

    public static void clearStoreFor( String source) {
        MMKVStore.INSTANCE.getProfile();
    }
}
