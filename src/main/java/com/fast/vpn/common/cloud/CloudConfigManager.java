/*
 * Keeps one server list, a ServerResponse of groups of Profile entries, in the static
 * cachedResponse field that all methods share. getServerResponse fills it on demand from the
 * bundled default config or from the copy stored under sp_key_app_default_server_group.
 * fetchServerConfig requests a fresh list at most once a minute unless forced, and the fetching
 * flag prevents overlapping requests. onFetchResult caches and stores a good result, runs
 * applyServerProfiles on an executor, then hands the cache to ServerCommunicationManager and the
 * listener. testServerConnections orders all profiles by weight and submits a latency test for
 * each one.
 */
package com.fast.vpn.common.cloud;

import LinksSavingBackward.OmitSwedishNominally_2;

import OfferValuesAchievement.BrineNix_2;

import UsingVisionEstablishment.MixEnteredSequential_2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.EaseTraitsReceiving_2;
import com.bribeza.base.util.TintScalingModification_2;
import com.bribeza.base.util.UnionGreaterEligible_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * manage config data of the server profiles from cloud
 */
public class CloudConfigManager {
    /**
     * Once this is non-null, getServerResponse returns it unchanged until onFetchResult replaces
     * it.
     */
    private static ServerResponse cachedResponse;
    /**
     * True from the start of a request until onFetchResult runs; while it is true, non-forced
     * fetches return the cache.
     */
    private static boolean fetching;

    //region test connection
    /**
     * is used to test server connections
     *
     * @param context context
     */
    public static void testServerConnections(Context context) {
        try {
            // This is the same check that fetchServerConfig answers with the network-unavailable
            // warning.
            if (!UnionGreaterEligible_2.RolesRotorsCommunication(context)) {
                return;
            }

            if (OmitSwedishNominally_2.OmitSwedishNominally()) {
                return;
            }

            // Any failure, such as a weight outside 0 to 99 in shuffleByWeight, is caught below
            // and ends the whole run.
            ServerResponse response = getServerResponse();
            List<Profile> serverProfiles = new ArrayList<>();
            for (ServerGroup serverGroup : response.serverGroups) {
                serverProfiles.addAll(serverGroup.servers);
            }
            BrineNix_2.BrineNix();
            StringBuilder s = new StringBuilder();
            s.append("connection test size = ");
            s.append(serverProfiles.size());
            Collections.sort(serverProfiles);

            serverProfiles = shuffleByWeight(serverProfiles);
            for (Profile profile : serverProfiles) {
                System.out.println("janedoe " + profile.getHost() + "," + "isp:" + profile.getIsp() + "," +
                    "country:" + profile.getIsoCode() + "," + "weight:" + profile.getWeight());
                com.github.shadowsocks.RolesHourlyClockwise_2.OmitSwedishNominally(context)
                    .execute(() -> testProfileLatency(context, profile));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the executor thread and passes the measured value to BrineNix_2.EaseTraitsReceiving,
     * keyed by the profile's formatted address.
     */
    private static void testProfileLatency(Context context, Profile profile) {
        long latency = TwistTennisDescriptor.RolesRotorsCommunication.RuleRegularAssistive(context, profile);
        BrineNix_2.EaseTraitsReceiving(profile.getFormattedAddress(), latency);
    }

    //endregion

    //region cloud config

    @NonNull
    public static ServerResponse getServerResponse() {
        if (cachedResponse != null) {
            return cachedResponse;
        }

        try {
            // When both checks pass, the bundled default is used and passed to
            // UnionDetachPasswords under the key read below.
            if (com.bribeza.base.install.RolesRotorsCommunication.RuleRegularAssistive() &&
                MarkCloudyCropping.BrineNix_2.OmitSwedishNominally.VoidHellmanSettling()) {
                if (cachedResponse == null) {
                    cachedResponse = loadDefaultConfig();
                }
                if (cachedResponse != null) {
                    MixEnteredSequential_2.UnionDetachPasswords("sp_key_app_default_server_group",
                        cachedResponse, true);
                }
                return cachedResponse;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 内存里没有服务端数据，将保存的数据读出来
        try {
            // If nothing is stored, the setResponseSource call on the null result throws, and the
            // catch lets the bundled default below be used. Because loadDefaultConfig never
            // returns null, every path returns a non-null value.
            cachedResponse = MixEnteredSequential_2.VoidHellmanSettling("sp_key_app_default_server_group",
                null, ServerResponse.class);
            cachedResponse.setResponseSource("remote_cfg");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (cachedResponse == null) {
            cachedResponse = loadDefaultConfig();
        }
        return cachedResponse;
    }

    /**
     * Counts profiles per weight, then walks weights from 99 down to 0 and adds each weight's
     * profiles in random order. For example, weights 50, 80, 50 put the 80 profile first, then the
     * two 50 profiles in either order. Weights index a 100-slot array, so any weight outside 0 to
     * 99 throws.
     */
    private static List<Profile> shuffleByWeight(List<Profile> baseProfiles) {
        int maxWeight = 100;
        List<Profile> results = new ArrayList<>(baseProfiles.size());
        //找出权重对应的个数
        int[] weightCountIndex = new int[maxWeight];
        for (Profile profile : baseProfiles) {
            weightCountIndex[profile.getWeight()]++;
        }

        for (int i = maxWeight - 1; i >= 0; i--) {
            if (weightCountIndex[i] > 0) {
                List<Profile> profiles = new ArrayList<>(weightCountIndex[i]);

                for (Profile profile : baseProfiles) {
                    if (profile.getWeight() == i) {
                        profiles.add(profile);
                    }
                }
                Collections.shuffle(profiles);
                results.addAll(profiles);
            }
        }

        StringBuilder s = new StringBuilder();
        s.append("shuffle connection test size = ");
        s.append(results.size());
        return results;
    }


    /**
     * Decodes the bundled default server config with the native key.
     */
    @Nullable
    private static String readEncryptedConfig() {
        Application mContext = BaseApplication.Companion.OmitSwedishNominally();
        String key = readConfigKey(mContext);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The text read for server_config is Base64-decoded, then passed with the key to
        // PartCompactReduction.
        byte[] data = Base64.decode(
            com.bribeza.base.util.RolesHourlyClockwise_2.OmitSwedishNominally(BaseApplication.Companion.OmitSwedishNominally(), "server_config")
                .getBytes(), Base64.DEFAULT);
        return DrainItalianTemporally.OmitSwedishNominally_2.OmitSwedishNominally.PartCompactReduction(mContext, key, data);
    }


    @Nullable
    private static String readConfigKey(Context context) {
        byte[] key = DrainItalianTemporally.OmitSwedishNominally_2.OmitSwedishNominally.TintScalingModification(context);
        if (key == null) {
            return null;
        }
        String keyStr = new String(key);
        if (TextUtils.isEmpty(keyStr) || keyStr.length() < 16) {
            return null;
        }
        return keyStr.substring(0, 16);
    }


    /**
     * 一分钟内仅仅进行一次data的刷新
     */
    private static boolean isRefreshDue() {
        // A missing timestamp defaults to 0, so the first check is always due. A stored 1,000,000
        // becomes due once the clock passes 1,060,000. Only a successful fetch writes this value.
        long lastAutoRefreshTimeStampMillis = MixEnteredSequential_2.RolesHourlyClockwise("sp_key_app_last_refresh_server_time", 0L);
        return System.currentTimeMillis() > lastAutoRefreshTimeStampMillis + 60 * 1000;
    }


    /**
     * 返回被捕获的处理过的数据
     */
    public static void fetchServerConfig(final Context context, boolean force,
                                         final ServerResponseListener listener) {
        // Without network it warns and hands back the current cache, which may still be null, and
        // force does not bypass this. An exception in these checks returns with no callback at
        // all.
        try {
            if (!UnionGreaterEligible_2.RolesRotorsCommunication(context)) {
                TintScalingModification_2.RolesRotorsCommunication(context, R.string.network_unavailable_warning_str);
                com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                    .dispatch(cachedResponse);
                if (listener != null) {
                    listener.onResult(cachedResponse);
                }
                return;
            }
            if (!force) {
                if (fetching) {
                    com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                        .dispatch(cachedResponse);
                    if (listener != null) {
                        listener.onResult(cachedResponse);
                    }
                    return;
                }
                if (!isRefreshDue()) {
                    com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                        .dispatch(cachedResponse);
                    if (listener != null) {
                        listener.onResult(cachedResponse);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        // Set before the request so that calls made while it is in flight take the early return;
        // onFetchResult clears it.
        fetching = true;
        final long START_TIME_MILLIS = System.currentTimeMillis();
        MicroSharpenTerminal.RuleRegularAssistive_2.PartCompactReduction().RuleRegularAssistive(
            MarkCloudyCropping.BrineNix_2.OmitSwedishNominally.OmitSwedishNominally(), new HashMap<>(),
            ServerResponse.class, result -> onFetchResult(listener, context, result));
    }

    private static void onFetchResult(ServerResponseListener listener, Context context, Mortify.VoidHellmanSettling result) {
        fetching = false;
        // Success needs both the flag and a payload. On failure the timestamp stays as it was, so
        // the next non-forced call may retry at once. getServerResponse then keeps any existing
        // cache, or loads the stored or default data.
        if (result.BrineNix() && result.RolesRotorsCommunication() != null) {
            cachedResponse = (ServerResponse) result.RolesRotorsCommunication();
            cachedResponse.setResponseSource("remote_cfg");

            MixEnteredSequential_2.UnionDetachPasswords("sp_key_app_default_server_group", cachedResponse, true);
            MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_last_refresh_server_time", System.currentTimeMillis());
        } else {
            cachedResponse = getServerResponse();
        }

        if (OmitSwedishNominally_2.OmitSwedishNominally()) {
            com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                .dispatch(cachedResponse);
            if (listener != null) {
                listener.onResult(cachedResponse);
            }
            return;
        }

        // Both outcomes dispatch the cache and call the listener, so the listener gets one result
        // whether applyServerProfiles succeeds or throws.
        EaseTraitsReceiving_2.RolesRotorsCommunication().OmitSwedishNominally(() -> applyServerProfiles(context),
            new com.lzh.easythread.AsyncCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                        .dispatch(cachedResponse);
                    if (listener != null) {
                        listener.onResult(cachedResponse);
                    }
                }

                @Override
                public void onFailed(Throwable t) {
                    com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                        .dispatch(cachedResponse);
                    if (listener != null) {
                        listener.onResult(cachedResponse);
                    }
                }
            });
    }

    /**
     * Flattens every group's servers into one list; onSuccess ignores the returned 0.
     */
    private static Object applyServerProfiles(Context context) throws Exception {
        List<Profile> serverProfiles = new ArrayList<>();
        for (ServerGroup serverGroup : cachedResponse.serverGroups) {
            serverProfiles.addAll(serverGroup.servers);
        }
        BrineNix_2.UnionDetachPasswords(context, serverProfiles);
        return 0;
    }

    /**
     * A null key or unreadable text leaves an empty ServerResponse, because Gson returns null for
     * null input and that null is replaced. The result is always tagged default_cfg.
     */
    private static ServerResponse loadDefaultConfig() {
        ServerResponse localServerResponse = new ServerResponse();
        String configStr = readEncryptedConfig();
        try {
            Gson gson = new GsonBuilder().setLenient().create();
            localServerResponse = gson.fromJson(configStr, ServerResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            localServerResponse = new ServerResponse();
        }
        if (localServerResponse == null) {
            localServerResponse = new ServerResponse();
        }
        localServerResponse.setResponseSource("default_cfg");
        return localServerResponse;
    }

    /**
     * Receives the cached response after a fetch or an early return, but not when the pre-checks
     * throw.
     */
    public interface ServerResponseListener {
        void onResult(ServerResponse response);
    }

    //endregion
}
