/*
 * Static logging gate: level methods pass only when a shared flag, off by default, is set through
 * setEnabled; single-message ones also need a non-empty tag and message, and varargs ones take
 * entry 0 as tag and join the rest.
 */
package com.bribeza.base.util;

import android.text.TextUtils;

/**
 * 类LogHelper的描述: 用于帮助针对Log的封装
 */
public class LogHelper {
    private static boolean enabled = false;

    public static void debug(String tag, String msg) {
        // TextUtils.isEmpty is true for both null and "", so either one for tag or message skips
        // the call.
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            if (enabled) {
            }
        }
    }

    public static void info(String tag, String msg) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            if (enabled) {
            }
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    // Joins all entries after the first one, which holds the tag.
    private static String joinFrom(String... msgs) {
        StringBuilder builder = new StringBuilder();
        int count = msgs.length;

        // Starting at 1 skips the tag; no separator is added, so ("T","a","b") gives "ab".
        for(int i = 1; i < count; ++i) {
            builder.append(msgs[i]);
        }

        return builder.toString();
    }

    public static void debugArgs(String... msgs) {
        // Needs three or more entries, so ("T","a") is ignored.
        if (enabled && msgs.length > 2) {
            String tag = msgs[0];
            String content = joinFrom(msgs);
        }
    }

    public static void infoArgs(String... msgs) {
        if (enabled) {
            if (msgs.length > 2) {
                String tag = msgs[0];
                String content = joinFrom(msgs);
            }
        }
    }

    public static void error(String tag, String msg, Throwable t) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            if (enabled) {
            }
        }
    }

    public static void warn(String tag, String msg) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            if (enabled) {
            }
        }
    }

}
