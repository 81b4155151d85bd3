/*
 * Static logging facade gated by one flag. Each level method first returns early when the tag or
 * message is empty, then checks the enabled flag.
 */
package com.bribeza.storage;

import android.text.TextUtils;

public class StorageLogger {
    /**
     * A static boolean defaults to false, so every method returns without output unless this is
     * set.
     */
    private static boolean enabled;

    public static void error(String tag, String message, Throwable tr) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        if (enabled) {

        }
    }

    public static void warn(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        if (enabled) {

        }
    }

    public static void debug(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        if (enabled) {

        }
    }

    public static void info(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        if (enabled) {

        }
    }

    /**
     * log needs at least three parts: parts[0] is the tag and the rest form the message. For
     * example, log("T","a","b") gives tag "T" and joined text "ab", while two parts return at
     * once.
     */
    public static void log(String... parts) {
        if (!enabled || parts.length <= 2) {
            return;
        }
        String tag = parts[0];
        join(parts);
    }

    /**
     * Starts at index 1 to skip the tag and concatenates with no separator.
     */
    private static String join(String[] parts) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 1; i < parts.length; ++i) {
            stringBuilder.append(parts[i]);
        }
        return stringBuilder.toString();
    }
}
