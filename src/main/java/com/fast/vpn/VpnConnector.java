/*
 * Picks a server profile from a group, applies per-app proxy settings and starts or reloads the
 * VPN through Core. Servers that failed within the last 15 minutes, tracked in a process-wide list
 * by host and port, are filtered out first. When filtering would leave no server, that group's
 * failure records are dropped and the full list is used.
 */
package com.fast.vpn;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fast.vpn.common.AppState;
import com.fast.vpn.common.appproxy.ProxyAppsStore;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.report.ConnectReport;
import com.fast.vpn.common.report.events.ServerSelectReport;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VpnConnector {
    /**
     * Entries are added or refreshed by recordFailure; old ones stay but are ignored by the
     * 15-minute filter.
     */
    private static final List<FailedServer> recentFailures = new ArrayList<>();
    public static Profile currentProfile;


    public static void recordFailure(String host, int port, String name) {
        boolean exists = false;
        for (FailedServer file : recentFailures) {
            // A duplicate host and port only refreshes the time; the name from the first record is
            // kept.
            if (TextUtils.equals(host, file.host) && port == file.port) {
                file.time = System.currentTimeMillis();
                exists = true;
                break;
            }
        }

        if (!exists) {
            recentFailures.add(new FailedServer(host, port, name, System.currentTimeMillis()));
        }
    }


    public static void connect(Activity activity, ServerGroup group, boolean reload) {
        // filterProfiles removes failed servers from group.servers in place; the result replaces
        // the field and can be null if it was null.
        group.servers = filterProfiles(group.servers, group.isoCode);
        currentProfile = com.github.shadowsocks.RolesHourlyClockwise.BrineNix_2.RolesRotorsCommunication(group.servers);
        // When the picker returns no profile, nothing is reported and no connection is attempted.
        if (currentProfile == null) {
            return;
        }

        ServerSelectReport.reportSelectedServer(group.getGroupId(), currentProfile, group.servers);
        AppState.currentGroupId = group.getGroupId();

        // A non-positive weight is reported as 0.
        int basePing = currentProfile.getWeight() > 0 ? currentProfile.getWeight() : 0;
        ConnectReport.INSTANCE.setWeight(basePing);

        // Counts the servers left after filtering, so a group reduced to one server reports
        // "user".
        if (group.servers.size() > 1) {
            ConnectReport.INSTANCE.setSelectMode("auto");
        } else {
            ConnectReport.INSTANCE.setSelectMode("user");
        }

        String apps = ProxyAppsStore.getBypassApps(activity.getApplicationContext());
        // The bypass list is applied only outside global mode and only when it is non-empty.
        if (!ProxyAppsStore.isGlobalMode() && !TextUtils.isEmpty(apps)) {
            currentProfile.setProxyApps(true);
            currentProfile.setBypass(true);
            currentProfile.setIndividual(apps);
        } else {
            currentProfile.setProxyApps(false);
        }

        if (reload) {
            // Connect type 13 marks a reload; the plain connect path leaves the type unchanged.
            ConnectReport.INSTANCE.setConnectType(13);
            Core.INSTANCE.reloadVpnService(currentProfile);
        } else {
            Core.INSTANCE.connectVpnService(currentProfile);
        }
    }

    @SuppressWarnings("All")
    @Nullable
    public static ArrayList<Profile> filterProfiles(ArrayList<Profile> profiles, String name) {
        if (profiles == null) {
            return null;
        }

        // The copy is taken before any removal so that the full list can be restored if every
        // server is excluded.
        ArrayList<Profile> oldProfiles = new ArrayList<>(profiles);
        long now = System.currentTimeMillis();
        //排除15分钟内失败过的服务器
        List<FailedServer> filters = new ArrayList<>();
        for (FailedServer failedServer : recentFailures) {
            // The window is 15 × 60 × 1000 = 900,000 ms; a failure recorded 16 minutes ago no
            // longer excludes its server.
            if (now - failedServer.time < 15 * 60 * 1_000L) {
                filters.add(failedServer);
            }
        }

        // The iterator removes from the caller's list, so the passed list is changed as well as
        // returned.
        for (Iterator<Profile> iterator = profiles.iterator(); iterator.hasNext(); ) {
            Profile next = iterator.next();
            for (FailedServer failedServer : filters) {
                if (TextUtils.equals(next.getHost(), failedServer.host) && next.getRemotePort() == failedServer.port) {
                    iterator.remove();
                }
            }
        }

        //全部被排除时，清除该分组的失败记录并恢复原列表
        if (profiles.isEmpty()) {
            // Only records whose name equals the name argument are removed; records stored under
            // another name keep excluding their servers. For example, two servers that both failed
            // five minutes ago are restored, and their records are cleared if they were stored
            // under that name.
            for (Iterator<FailedServer> failedServerIterator = recentFailures.iterator(); failedServerIterator.hasNext(); ) {
                FailedServer failedServer = failedServerIterator.next();
                if (TextUtils.equals(failedServer.name, name)) {
                    failedServerIterator.remove();
                }
            }
            profiles = oldProfiles;
        }

        return profiles;
    }


    private static class FailedServer {
        public String host;
        public int port;
        public String name;
        public long time;

        public FailedServer(String host, int port, String name, long time) {
            this.host = host;
            this.port = port;
            this.name = name;
            this.time = time;
        }
    }
}
