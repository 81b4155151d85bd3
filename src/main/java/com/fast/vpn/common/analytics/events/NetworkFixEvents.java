/*
 * Logs a network-fix event that describes the server currently stored in MMKVStore: its host, ISO
 * region code, group id and remote port.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fast.vpn.common.analytics.AnalyticsLogger;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * 修复网络行为的打点
 */
public class NetworkFixEvents {

    public static void reportFixNetwork( @NonNull Context context) {
        Profile current =  MMKVStore.INSTANCE.getProfile();
        String groupId = current.getGroupId();
        String region = current.getIsoCode();
        String host = current.getHost();
        int port = current.getRemotePort();
        Bundle bundle = new Bundle();
        bundle.putString("ud_connected_server", host);
        bundle.putString("ud_connected_region", region);
        bundle.putString("ud_connect_group_id", groupId);
        // The port is stored as an int while the other three fields are strings, so code reading
        // the Bundle must fetch it with getInt.
        bundle.putInt("ud_connected_server_port", port);
        AnalyticsLogger.logEvent(context, "ud_fix_network", bundle);
    }

}
