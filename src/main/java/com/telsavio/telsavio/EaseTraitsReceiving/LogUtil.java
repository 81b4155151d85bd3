/*
 * Provides logging entry points that each return after checking their arguments. log also requires
 * enabled and more than two arguments before joining them.
 */
package com.telsavio.telsavio.EaseTraitsReceiving;

import android.text.TextUtils;

/**
 * 日志工具类，当前不输出任何日志。
 */
public class LogUtil {

    /**
     * Starts false, so log returns without joining anything until the flag is set.
     */
    private static boolean enabled;

    public static void debug(String tag, String msg){
        if (TextUtils.isEmpty(tag)) return;
        if (TextUtils.isEmpty(msg)) return ;
    }

    public static void info(String tag, String msg){
        if (TextUtils.isEmpty(tag)) return;
        if (TextUtils.isEmpty(msg)) return ;
    }

    public static void log(String... logs) {
        if (enabled && logs.length > 2) {
            joinFrom(logs);
        }
    }

    /**
     * Concatenates from index 1 with no separator, skipping the first element: {"T","a","b"} gives
     * "ab".
     */
    private static String joinFrom(String[] args) {
        StringBuilder str = new StringBuilder();
        for (int i = 1; i < args.length; i++) {
            str.append(args[i]);
        }
        return str.toString();
    }

    public static void error(String tag, String msg, Throwable e) {
        if (TextUtils.isEmpty(tag)) return;
        if (TextUtils.isEmpty(msg)) return ;
    }

    public static void verbose(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) return;
        if (TextUtils.isEmpty(msg)) return ;
    }

}
