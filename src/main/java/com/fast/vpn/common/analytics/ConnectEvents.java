/*
 * Builds the Bundle parameters for the connect, connect-failure and connect-success analytics
 * events and sends each one through AnalyticsLogger under the single name e_vpn_core_action, told
 * apart by e_action. The failure and success events take their category from the stored connect
 * mode and the current profile's group id, using buildCategory.
 */
package com.fast.vpn.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

public class ConnectEvents {
    /**
     * 发起连接
     */
    public static void logConnect(Context context, String entrance, boolean isAuto, String eValue) {
        // When isAuto is true the event is labelled VIP, otherwise normal; the entrance argument
        // is stored as e_category and eValue as e_entrance.
        String eLabel = isAuto ? "VIP" : "normal";
        Bundle params = new Bundle();
        params.putString("e_entrance", eValue);
        params.putString("e_action", "connect");
        params.putString("e_category", entrance);
        params.putString("e_label", eLabel);
        AnalyticsLogger.logEvent(context, "e_vpn_core_action", params);
    }

    /**
     * 连接失败
     */
    public static void logConnectFail(Context context, boolean isAuto) {
        String eLabel = isAuto ? "VIP" : "normal";
        String mode =  MMKVStore.INSTANCE.getConnectMode();
        Profile current =  MMKVStore.INSTANCE.getProfile();
        String connectCategory = buildCategory(mode, current.getGroupId());
        Bundle params = new Bundle();
        params.putString("e_action", "connect_fail");
        params.putString("e_category", connectCategory);
        params.putString("e_label", eLabel);
        AnalyticsLogger.logEvent(context, "e_vpn_core_action", params);
    }

    /**
     * Example: mode group-smart with group id 12 gives 12_smart and single-server gives 12_single,
     * while smart or any other mode gives plain smart without the group id. A null mode throws
     * NullPointerException from the string switch.
     */
    public static String buildCategory(String mode, String groupId) {
        String category;
        switch (mode) {
            case "group-smart":
                category = groupId + "_smart";
                break;
            case "single-server":
                category = groupId + "_single";
                break;
            case "smart":
            default:
                category = "smart";
                break;
        }
        return category;
    }

    /**
     * 连接成功
     */
    public static void logConnectSuccess(Context context, boolean isAuto) {
        String eLabel = isAuto ? "VIP" : "normal";
        String mode =  MMKVStore.INSTANCE.getConnectMode();
        Profile current =  MMKVStore.INSTANCE.getProfile();
        String connectCategory = buildCategory(mode, current.getGroupId());
        Bundle params = new Bundle();
        params.putString("e_action", "connect_success");
        params.putString("e_category", connectCategory);
        params.putString("e_label", eLabel);
        AnalyticsLogger.logEvent(context, "e_vpn_core_action", params);
    }
}
