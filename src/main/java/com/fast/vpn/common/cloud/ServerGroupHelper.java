package com.fast.vpn.common.cloud;

import VoidArtistCervical.MixEnteredSequential_2;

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
        group.UnionGreaterEligible = "AUTO";
        group.EaseTraitsReceiving = "auto";
        String autoStr = FeedPrimaryDelivery.RolesRotorsCommunication_2.OmitSwedishNominally.RuleRegularAssistive().getString(R.string.regions_smart_connect_fastest_server_str);
        group.UnionDetachPasswords = autoStr;
        group.SerifServiceSurrogate = 2;
        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup serverGroup : serverGroups) {
            profiles.addAll(serverGroup.OmitSwedishNominally());
            group.Attrition(serverGroup.UnionGreaterEligible());
        }
        group.MountCookiePublishing = profiles;
        return group;
    }

    @NotNull
    public static ServerGroup buildSmartConnectGroup(ServerGroup serverGroup, boolean isVip) {
        ServerGroup group = new ServerGroup();
        group.UnionGreaterEligible = serverGroup.UnionGreaterEligible;
        group.EaseTraitsReceiving = serverGroup.EaseTraitsReceiving;
        group.UnionDetachPasswords =
                serverGroup.UnionDetachPasswords + " - " + FeedPrimaryDelivery.RolesRotorsCommunication_2.OmitSwedishNominally.RuleRegularAssistive().getString(R.string.regions_group_smart_connect_str);
        group.SerifServiceSurrogate = 1;
        group.Attrition(serverGroup.UnionGreaterEligible());
        group.MountCookiePublishing = isVip ? serverGroup.VoidHellmanSettling() : serverGroup.RolesRotorsCommunication();
        // If the list picked by isVip is empty, fall back to the list used when isVip is false.
        if (group.MountCookiePublishing.size() == 0) {
            group.MountCookiePublishing = serverGroup.RolesRotorsCommunication();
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
        // Any read or parse failure is swallowed and gives null, so the caller builds the auto
        // group instead.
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
            for (ServerGroup serverGroup : response.serverGroups) {
                // A plain group is reused only if its first saved profile is still in one of the
                // current groups. This depends on Profile equality.
                if (lastSelected.SerifServiceSurrogate == 0) {
                    if (lastSelected.MountCookiePublishing.size() > 0 && serverGroup.MountCookiePublishing.contains(lastSelected.MountCookiePublishing.get(0))) {
                        return lastSelected;
                    }
                }
                if (lastSelected.SerifServiceSurrogate == 1) {
                    // Smart-connect groups are rebuilt from the current group with the same
                    // EaseTraitsReceiving. The saved first profile's isVip flag keeps the same
                    // tier.
                    if (lastSelected.MountCookiePublishing.size() > 0 && TextUtils.equals(lastSelected.EaseTraitsReceiving, serverGroup.EaseTraitsReceiving)) {
                        return saveAndReturn(buildSmartConnectGroup(serverGroup, lastSelected.MountCookiePublishing.get(0).isVip()));
                    }
                }
                // An auto group is always rebuilt from the full current list, so it returns on the
                // first pass.
                if (lastSelected.SerifServiceSurrogate == 2) {
                    return saveAndReturn(buildAutoGroup(response.serverGroups));
                }
            }
            // Reached when nothing matched or serverGroups is empty.
            return saveAndReturn(buildAutoGroup(response.serverGroups));
        }
    }
}
