package com.bribeza.base.util;

import com.blankj.utilcode.util.ActivityUtils;
import com.fast.vpn.common.appproxy.ProxyAppsActivity;

/**
 * Whether the app-proxy screen is open, so its cached app list is still in use.
 */
public class VoidHellmanSettling_2 {

    public static boolean OmitSwedishNominally() {
        return ActivityUtils.isActivityExistsInStack(ProxyAppsActivity.class);
    }
}
