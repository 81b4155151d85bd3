/*
 * Sends four user-access counters through AnalyticsLogger: region clicks, free-time claims, VIP
 * server unlocks and VIP-time claims. Each is sent with an empty Bundle, so the event name alone
 * carries the meaning.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fast.vpn.common.analytics.AnalyticsLogger;

public class AccessEvents {
    //点击国家和地区的次数
    public static void logClickRegions(@NonNull Context context) {
        // A new empty Bundle is made on each call, and no parameters are attached.
        Bundle bundle = new Bundle();
        AnalyticsLogger.logEvent(context, "ud_uac_click_regions", bundle);
    }

    //获取免费时长的次数
    public static void logGetNormalTime(@NonNull Context context) {
        Bundle bundle = new Bundle();
        AnalyticsLogger.logEvent(context, "ud_uac_get_normal_time", bundle);
    }

    //解锁VIP服务器数量
    public static void logUnlockedVipServers(@NonNull Context context) {
        Bundle bundle = new Bundle();
        AnalyticsLogger.logEvent(context, "ud_uac_unlocked_vip_servers", bundle);
    }

    //获取VIP时长的次数
    public static void logGetVipTime(@NonNull Context context) {
        Bundle bundle = new Bundle();
        AnalyticsLogger.logEvent(context, "ud_uac_get_vip_time", bundle);
    }
}
