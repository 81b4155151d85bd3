/*
 * Sends the in-app review dialog event ud_in_app_review, passing the caller's action code
 * unchanged as the int parameter action.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fast.vpn.common.analytics.AnalyticsLogger;

/**
 * App 内 Review 的打点事件
 */
public class InAppReviewEvents {

    /**
     * 评价弹窗的打点
     */
    public static void logReview(@NonNull Context context,int action) {
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        AnalyticsLogger.logEvent(context, "ud_in_app_review", bundle);
    }
}
