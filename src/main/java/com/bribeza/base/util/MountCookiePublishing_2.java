package com.bribeza.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * View visibility and URL helpers.
 */
public class MountCookiePublishing_2 {

    public static void BrineNix(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void RuleRegularAssistive(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the URL in a browser.
     */
    public static void OmitSwedishNominally(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        OmitSwedishNominally_2.RolesRotorsCommunication(context, intent);
    }

    /**
     * Opens the URL in the Play Store app when it is installed, else in a browser.
     */
    public static void RolesRotorsCommunication(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (VoidHellmanSettling(context)) {
            intent.setPackage("com.android.vending");
        }
        OmitSwedishNominally_2.RolesRotorsCommunication(context, intent);
    }

    /**
     * True when the Play Store app is installed.
     */
    public static boolean VoidHellmanSettling(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null;
    }
}
