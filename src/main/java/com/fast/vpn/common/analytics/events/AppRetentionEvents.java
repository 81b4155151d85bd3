/*
 * Reports app-open and 24-hour retention events through AnalyticsLogger. logOpen attaches the
 * open-day index and, when install info exists, its channel. checkRetention uses two stored keys,
 * a first-open timestamp and a sent flag, so the retention event fires at most once.
 * logConnectInBackground sends an event with no parameters.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import ObsaRio.UtmParams;
import TelreDor.InstallInfoManager;
import VoidArtistCervical.MixEnteredSequential_2;

import com.fast.vpn.common.analytics.AnalyticsLogger;
import com.fast.vpn.common.constants.PrefKeys;
import com.telsavio.telsavio.EaseTraitsReceiving.LogUtil;

/**
 * 应用启动事件的埋点上报
 */
public class AppRetentionEvents {



    /**
     * app 启动打点
     *
     * @param context
     * @param openDayIndex
     */
    public static void logOpen(@NonNull final Context context, final int openDayIndex) {
        LogUtil.log("AppReportUtils", "open");
        final Bundle bundle = new Bundle();
        bundle.putInt("ud_open_day_index", openDayIndex);

        UtmParams bean = InstallInfoManager.getInstance().getInstallInfo();
        // When there is no install info, the channel key is left out of the Bundle rather than
        // sent empty.
        if (bean != null) {
            bundle.putString("ud_open_user_cnl", bean.getCnl());
        }
        AnalyticsLogger.logEvent(context, "ud_open", bundle);
    }

    /**
     * 留存打点
     *
     * @param context
     */
    public static void checkRetention(Context context) {
        // 首次启动app时候记录当前时间点
        boolean retention24hEventSent = MixEnteredSequential_2.BrineNix(PrefKeys.KEY_RETENTION_24H_SENT, false);
        if (retention24hEventSent) {
            return;
        }

        long openTime = MixEnteredSequential_2.RolesHourlyClockwise(PrefKeys.KEY_FIRST_OPEN_TIME, 0L);
        // A value of zero means no first-open time has been stored yet, so this call only records
        // the current time and sends nothing.
        if (openTime == 0L) {
            MixEnteredSequential_2.EaseTraitsReceiving(PrefKeys.KEY_FIRST_OPEN_TIME, System.currentTimeMillis());
        } else {
            // Example: with the first open stored at T, a call at T plus 23 hours sends nothing. A
            // call at T plus 24 hours or later sends ud_24h_retention and sets the flag, so from
            // then on the check at the top returns early.
            if (System.currentTimeMillis() - openTime >= (DateUtils.DAY_IN_MILLIS)) {
                // 超过一天了，大于等于24小时
                Bundle bundle = new Bundle();
                AnalyticsLogger.logEvent(context, "ud_24h_retention", bundle);
                // 上报完置flag
                MixEnteredSequential_2.EaseTraitsReceiving(PrefKeys.KEY_RETENTION_24H_SENT, true);
            }
        }
    }

    /**
     * app 前后台打点
     *
     * @param context
     */
    public static void logConnectInBackground(@NonNull final Context context) {
        Bundle bundle = new Bundle();
        AnalyticsLogger.logEvent(context, "ud_connect_app_in_background", bundle);
    }

}
