/*
 * Logs each step of the get-time flow as one ud_get_time event, told apart by get_time_scenes and
 * get_action. The steps are showing and clicking the reminder card, showing the container, and
 * free or video claims. The claim events also report whether the flow began from the guide, read
 * from the shared fromGuide flag.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import com.fast.vpn.common.analytics.AnalyticsLogger;

public class GetTimeEvents {

    /**
     * Static and shared by all four claim methods. Nothing in this class resets it, so once it is
     * set to true every later claim reports guide until a caller sets it back to false.
     */
    public static boolean fromGuide = false;

    /**
     * 展示获取时长的提醒卡片
     */
    public static void logShowRemind(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "show_remind");
        bundle.putInt("get_action", 1);
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }

    /**
     * 点击获取时长的提醒卡片
     */
    public static void logClickRemind(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "click_remind");
        bundle.putInt("get_action", 1);
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }


    /**
     * 展示领取时长的容器
     */
    public static void logShowContainer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "show_container");
        bundle.putInt("get_action", 1);
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }

    /**
     * 在获取时长的容器中，免费领取时长
     */
    public static void logGetFreeOne(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "get_free");
        bundle.putInt("get_action", 1);
        // Example: with fromGuide true this sends get_time_scenes get_free, get_action 1 and
        // get_time_source guide. The reminder and container events carry no source.
        bundle.putString("get_time_source", fromGuide ? "guide" : "home");
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }

    /**
     * 在获取时长的容器中，免费领取时长
     */
    public static void logGetFreeTwo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "get_free");
        // get_action 2 separates this second free claim from logGetFreeOne, which sends 1; the two
        // video methods follow the same 1 and 2 split.
        bundle.putInt("get_action", 2);
        bundle.putString("get_time_source", fromGuide ? "guide" : "home");
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }

    /**
     * 在获取时长的容器中，看视频领取时长
     */
    public static void logGetVideoOne(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "get_video");
        bundle.putInt("get_action", 1);
        bundle.putString("get_time_source", fromGuide ? "guide" : "home");
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }

    /**
     * 在获取时长的容器中，看视频领取时长
     */
    public static void logGetVideoTwo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("get_time_scenes", "get_video");
        bundle.putInt("get_action", 2);
        bundle.putString("get_time_source", fromGuide ? "guide" : "home");
        AnalyticsLogger.logEvent(context, "ud_get_time", bundle);
    }
}
