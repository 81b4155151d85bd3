package com.fast.vpn;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fast.vpn.common.analytics.events.ConnectionRecord;
import com.fast.vpn.common.MixEnteredSequential.ConnectionReporter;
import com.fast.vpn.common.appproxy.BrineNix_2;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FoldBrowseUnadjusted {

    /**
     * Entries are never aged out. filterBlocked ignores ones older than 15 minutes, and removes
     * entries only when every profile for a tag is blocked.
     */
    private static final List<BlockedHost> blockedHosts = new ArrayList<>();
    public static Profile currentProfile;

    /**
     * Host plus port is kept unique, even across tags. Re-adding keeps the first entry's tag and
     * time, so it does not restart the 15 minute window.
     */
    public static void addBlockedHost(String host, int port, String tag) {
        for (BlockedHost bh : blockedHosts) {
            if (TextUtils.equals(host, bh.host) && port == bh.port) {
                return;
            }
        }
        blockedHosts.add(new BlockedHost(host, port, tag, System.currentTimeMillis()));
    }

    /**
     * Removes, in place, profiles that match a block from the last 15 minutes, so the caller's
     * list changes. If that leaves nothing, clears every block with this tag and returns the
     * unfiltered copy. A null list returns null.
     */
    @Nullable
    public static ArrayList<Profile> filterBlocked(ArrayList<Profile> profiles, String tag) {
        if (profiles == null) return null;
        ArrayList<Profile> original = new ArrayList<>(profiles);
        long curr = System.currentTimeMillis();
        List<BlockedHost> blocks = new ArrayList<>();
        for (BlockedHost blocked : blockedHosts) {
            // 15 * 60 * 1000L = 900000 ms. The L keeps the product and the comparison in long.
            if (curr - blocked.time < 15 * 60 * 1000L) {
                blocks.add(blocked);
            }
        }
        Iterator<Profile> iterator = profiles.iterator();
        while (iterator.hasNext()) {
            Profile profile = iterator.next();
            // Host plus port is unique in blockedHosts, so each profile matches at most one block
            // and remove runs at most once per iteration step.
            for (BlockedHost blockedHost : blocks) {
                if (TextUtils.equals(profile.getHost(), blockedHost.host)
                        && profile.getRemotePort() == blockedHost.port) {
                    iterator.remove();
                }
            }
        }
        if (profiles.isEmpty()) {
            Iterator<BlockedHost> bi = blockedHosts.iterator();
            while (bi.hasNext()) {
                if (TextUtils.equals(bi.next().tag, tag)) {
                    bi.remove();
                }
            }
            // The caller's list is already empty at this point; only the returned copy holds the
            // profiles, so callers must use the return value.
            profiles = original;
        }
        return profiles;
    }

    /**
     * Stores the filtered list back on the group before picking, so the pick never sees a recently
     * blocked host. Leaves currentProfile null and does nothing more when no profile is chosen.
     */
    public static void connect(Activity activity, ServerGroup group, boolean changeServer) {
        group.servers = filterBlocked(group.servers, group.isoCode);
        Profile profile = com.github.shadowsocks.RolesHourlyClockwise.BrineNix_2.RolesRotorsCommunication(group.servers);
        currentProfile = profile;
        if (currentProfile == null) {
            return;
        }
        ConnectionRecord.record(group.getGroupId(), currentProfile, group.servers);
        com.fast.vpn.common.OmitSwedishNominally.OmitSwedishNominally_4 = group.getGroupId();
        MMKVStore.INSTANCE.setConnectMode(group.type == 0 ? "single-server" : group.type == 1 ? "group-smart" : "smart");
        // Zero or negative weights are reported as 0.
        int weight = 0;
        if (currentProfile.getWeight() > 0) {
            weight = currentProfile.getWeight();
        }
        ConnectionReporter.INSTANCE.setWeight(weight);
        // More than one candidate left after filtering is reported as "auto", a single one as
        // "user".
        if (group.servers.size() > 1) {
            ConnectionReporter.INSTANCE.setEntrance("auto");
        } else {
            ConnectionReporter.INSTANCE.setEntrance("user");
        }
        // app proxy
        boolean proxyBypass = false;
        String individual = BrineNix_2.VoidHellmanSettling(activity.getApplicationContext());
        // Per-app bypass needs that check to be false and a non-empty stored app list. When it is
        // off, bypass and individual keep whatever the profile already held.
        if (!BrineNix_2.RolesHourlyClockwise() && !TextUtils.isEmpty(individual)) {
            proxyBypass = true;
        }
        if (proxyBypass) {
            currentProfile.setProxyApps(true);
            currentProfile.setBypass(true);
            currentProfile.setIndividual(individual);
        } else {
            currentProfile.setProxyApps(false);
        }

        // Reload swaps the profile on the running service; otherwise a new connection is started.
        if (changeServer) {
            ConnectionReporter.INSTANCE.reportAction(13);
            Core.INSTANCE.reloadVpnService(currentProfile);
        } else {
            Core.INSTANCE.connectVpnService(currentProfile);
        }
    }

    private static class BlockedHost {

        public String host;
        public int port;
        public String tag;
        /**
         * Epoch ms when the host was first added.
         */
        public long time;

        public BlockedHost(String host, int port, String tag, long time) {
            this.host = host;
            this.port = port;
            this.tag = tag;
            this.time = time;
        }
    }
}
