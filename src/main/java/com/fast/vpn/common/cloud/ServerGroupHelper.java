/*
 * Decides which server group is in use and keeps the last choice in preferences.
 * getSelectedServerGroup reloads the saved group and checks it against the current server
 * response: type 0 groups are kept while their first server still exists, type 1 groups are
 * rebuilt from the group with the same id, and type 2, no saved group or no match all give a new
 * auto group. Rebuilt and auto groups are saved again before being returned.
 */
package com.fast.vpn.common.cloud;

import VoidArtistCervical.MixEnteredSequential_2;
import com.bribeza.base.app.BaseApplication;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupHelper {

    private static final String KEY = "sp_key_app_last_select_server_group";


    @NotNull
    public static ServerGroup buildAutoGroup(List<ServerGroup> serverGroups) {
        ServerGroup group = new ServerGroup();
        group.isoCode = "AUTO";
        group.groupId = "auto";
        String autoStr = BaseApplication.Companion.OmitSwedishNominally().getString(R.string.regions_smart_connect_fastest_server_str);
        group.desc = autoStr;
        group.type = 2;
        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup serverGroup : serverGroups) {
            profiles.addAll(serverGroup.getServers());
            group.setSortIndex(serverGroup.getSortIndex());
        }
        group.servers = profiles;
        return group;
    }

    @NotNull
    public static ServerGroup buildSmartConnectGroup(ServerGroup serverGroup, boolean isVip) {
        ServerGroup group = new ServerGroup();
        group.isoCode = serverGroup.isoCode;
        group.groupId = serverGroup.groupId;
        group.desc =
                serverGroup.desc + " - " + BaseApplication.Companion.OmitSwedishNominally().getString(R.string.regions_group_smart_connect_str);
        group.type = 1;
        group.setSortIndex(serverGroup.getSortIndex());
        group.servers = isVip ? serverGroup.getVipProfiles() : serverGroup.getNormalProfiles();
        if (group.servers.size() == 0) {
            group.servers = serverGroup.getNormalProfiles();
        }
        return group;
    }

    /**
     * 保存最后一次选择的组
     */
    public static void saveLastSelectedGroup(ServerGroup serverGroup) {
        MixEnteredSequential_2.EaseTraitsReceiving(KEY, serverGroup);
    }

    private static ServerGroup saveAndReturn(ServerGroup group) {
        saveLastSelectedGroup(group);
        return group;
    }

    @Nullable
    private static ServerGroup loadLastSelectedGroup() {
        ServerGroup action = null;
        try {
            action = MixEnteredSequential_2.VoidHellmanSettling(KEY, null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return action;
    }

    @NonNull
    public static ServerGroup getSelectedServerGroup() {
        ServerGroup lastSelected = loadLastSelectedGroup();
        ServerResponse response = ServerConfigHelper.getServerResponse();
        if (lastSelected == null) {
            return saveAndReturn(buildAutoGroup(response.serverGroups));
        } else {
            // A type 2 selection returns on the first pass. With no groups at all the loop is
            // skipped and the auto group is built.
            for (ServerGroup serverGroup : response.serverGroups) {
                if (lastSelected.type == 0) {
                    // Only the first saved server is checked, using Profile equality; a match
                    // returns the saved object without saving it again.
                    if (lastSelected.servers.size() > 0 && serverGroup.servers.contains(lastSelected.servers.get(0))) {
                        return lastSelected;
                    }
                }
                if (lastSelected.type == 1) {
                    // Smart-connect groups are rebuilt from the current group with the same
                    // group id. The saved first profile's isVip flag keeps the same
                    // tier.
                    if (lastSelected.servers.size() > 0 && TextUtils.equals(lastSelected.groupId, serverGroup.groupId)) {
                        return saveAndReturn(buildSmartConnectGroup(serverGroup, lastSelected.servers.get(0).isVip()));
                    }
                }
                if (lastSelected.type == 2) {
                    return saveAndReturn(buildAutoGroup(response.serverGroups));
                }
            }
            return saveAndReturn(buildAutoGroup(response.serverGroups));
        }
    }
}
