/*
 * Every method ends in BrineNix. The context-free ones use the application from BaseApplication,
 * and the resource-id ones resolve the string first.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.bribeza.base.app.BaseApplication;

/**
 * Toasts, shown with the application context unless a context is given.
 */
public class TintScalingModification_2 {

    public static void OmitSwedishNominally(@StringRes int resId) {
        RolesRotorsCommunication(BaseApplication.Companion.OmitSwedishNominally(), resId);
    }

    public static void RuleRegularAssistive(String msg) {
        BrineNix(BaseApplication.Companion.OmitSwedishNominally(), msg);
    }

    public static void RolesRotorsCommunication(Context context, @StringRes int resId) {
        BrineNix(context, context.getString(resId));
    }

    public static void BrineNix(Context context, String msg) {
        // The application context is used even when an activity is passed, so the toast doesn't
        // hold that activity; the duration is always short.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
