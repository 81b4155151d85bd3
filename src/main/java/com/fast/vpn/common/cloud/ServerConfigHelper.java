/*
 * Keeps one process-wide ServerResponse in static fields, loaded first from saved preferences and
 * otherwise from the encrypted default config. refreshServerResponse fetches a new response over
 * HTTP at most once a minute unless forced, saves it with the time of the fetch, then passes all
 * profiles to WinChargeResolution_2.retain on a background thread before handing the cached
 * response to ServerCommunicationManager and the caller's callback. testAllConnections flattens
 * every group's profiles, orders them by weight and queues one latency test per profile.
 * cachedResponse and isLoading are shared by all these paths.
 */
package com.fast.vpn.common.cloud;

import AlbeTix.PendingResult;
import com.github.shadowsocks.RolesHourlyClockwise.WinChargeResolution_2;
import BelnoLio.AesKeyDecryptor;

import VoidArtistCervical.MixEnteredSequential_2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.ad.RuleRegularAssistive.UserLimitHandler;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager;
import com.github.shadowsocks.database.Profile;
import com.google.gson.GsonBuilder;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.EaseTraitsReceiving_2;
import com.bribeza.base.util.TintScalingModification_2;
import com.bribeza.base.util.UnionGreaterEligible_2;
import com.bribeza.yolohttp.HttpManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ServerConfigHelper {

    private static final String KEY_DEFAULT = "sp_key_app_default_server_group";
    private static final String KEY_LAST_REFRESH_TIME = "sp_key_app_last_refresh_server_time";

    /**
     * Null until getServerResponse or a successful fetch fills it; only memory-resident, so a new
     * process reloads it from KEY_DEFAULT.
     */
    private static ServerResponse cachedResponse;
    /**
     * Set just before the HTTP request and cleared first thing in its callback; while set,
     * non-forced refreshes return the cached response instead of sending a second request.
     */
    private static boolean isLoading;

    public interface ServerResponseCallback {
        void onResult(ServerResponse response);
    }

    /**
     * Does nothing without a network or when the ListsJoinerRecommended flag is set. Any
     * exception, including a weight outside 0..99 in shuffleByWeight, is caught and printed.
     */
    public static void testAllConnections(Context context) {
        try {
            if (!UnionGreaterEligible_2.RolesRotorsCommunication(context)) {
                return;
            }
            if (ListsJoinerRecommended.OmitSwedishNominally_2.OmitSwedishNominally()) {
                return;
            }
            ServerResponse response = getServerResponse();
            List<Profile> allProfiles = new ArrayList<>();
            for (ServerGroup group : response.serverGroups) {
                allProfiles.addAll(group.servers);
            }
            // Called before any test is queued, ahead of the PartCompactReduction calls that
            // testProfile makes.
            WinChargeResolution_2.clear();
            String logStr = "connection test size = " + allProfiles.size();
            // The sort uses Profile's natural order, but shuffleByWeight regroups the list anyway:
            // the final order is by descending weight, random within each weight.
            Collections.sort(allProfiles);
            allProfiles = shuffleByWeight(allProfiles);
            for (final Profile profile : allProfiles) {
                System.out.println("janedoe " + profile.getHost() + ",isp:" + profile.getIsp() + ",country:" + profile.getIsoCode() + ",weight:" + profile.getWeight());
                // Each profile gets its own Runnable on the executor for this context, so tests
                // can finish in any order.
                com.github.shadowsocks.RolesHourlyClockwise_2.OmitSwedishNominally(context).execute(new Runnable() {
                    @Override
                    public void run() {
                        testProfile(context, profile);
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void testProfile(Context context, Profile profile) {
        // The measured latency is recorded under the profile's formatted address.
        long latency = Icon.RolesRotorsCommunication_2.RuleRegularAssistive(context, profile);
        WinChargeResolution_2.PartCompactReduction(profile.getFormattedAddress(), latency);
    }

    @NonNull
    public static ServerResponse getServerResponse() {

        if (cachedResponse != null) {
            return cachedResponse;
        }

        try {
            cachedResponse = MixEnteredSequential_2.VoidHellmanSettling(KEY_DEFAULT, null, ServerResponse.class);
            cachedResponse.setResponseSource("remote_cfg");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (cachedResponse == null) {
            cachedResponse = loadDefaultResponse();
        }

        return cachedResponse;
    }

    /**
     * Counts profiles per weight in a 100-slot array, then walks weights from 99 down to 0,
     * collecting each weight's profiles, shuffling them and appending. Example: weights [5, 90, 5]
     * give the weight-90 profile first, then the two weight-5 profiles in random order. A weight
     * outside 0..99 throws ArrayIndexOutOfBoundsException.
     */
    private static List<Profile> shuffleByWeight(List<Profile> allProfiles) {
        List<Profile> result = new ArrayList<>(allProfiles.size());
        int[] groupSvrNumByWeight = new int[100];
        for (final Profile svr : allProfiles) {
            groupSvrNumByWeight[svr.getWeight()]++;
        }

        for (int i = 100 - 1; i >= 0; i--) {
            if (groupSvrNumByWeight[i] > 0) {
                List<Profile> servers = new ArrayList<>(groupSvrNumByWeight[i]);
                for (final Profile svr : allProfiles) {
                    if (svr.getWeight() != i) {
                        continue;
                    }
                    servers.add(svr);
                }
                Collections.shuffle(servers);
                result.addAll(servers);
            }
        }
        String logStr = "shuffle connection test size = " + result.size();
        return result;
    }

    @Nullable
    private static String readServerConfigJson() {
        Application app = BaseApplication.Companion.OmitSwedishNominally();
        String key = readKey(app);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        byte[] bytes = Base64.decode(com.bribeza.base.util.RolesHourlyClockwise_2.OmitSwedishNominally(BaseApplication.Companion.OmitSwedishNominally(), "server_config").getBytes(), Base64.DEFAULT);
        return AesKeyDecryptor.decrypt(app, key, bytes);
    }

    @Nullable
    private static String readKey(Context app) {
        byte[] bytes = AesKeyDecryptor.deriveKey(app);
        if (bytes == null) {
            return null;
        }
        String str = new String(bytes);
        if (!TextUtils.isEmpty(str) && str.length() >= 16) {
            str = str.substring(0, 16);
            return str;
        }
        return null;
    }

    /**
     * Due when more than 60,000 ms have passed since the last saved fetch. With no saved time the
     * default 0 makes it due at once; last = 1,000,000 and now = 1,060,001 is due, now = 1,060,000
     * is not.
     */
    private static boolean isRefreshDue() {
        long lastRefreshTime = MixEnteredSequential_2.RolesHourlyClockwise(KEY_LAST_REFRESH_TIME, 0L);
        return lastRefreshTime + 60000L < System.currentTimeMillis();
    }

    /**
     * Without a network a warning toast is shown and the current cache is delivered. A non-forced
     * call also returns the cache while a request is in flight or within a minute of the last
     * fetch. If these checks throw, the method returns without calling the callback.
     */
    public static void refreshServerResponse(final Context context, boolean force, ServerResponseCallback callback) {
        try {
            if (!UnionGreaterEligible_2.RolesRotorsCommunication(context)) {
                TintScalingModification_2.RolesRotorsCommunication(context, R.string.network_unavailable_warning_str);
                ServerCommunicationManager.getInstance().dispatch(cachedResponse);
                if (callback != null) {
                    callback.onResult(cachedResponse);
                }
                return;
            }
            if (!force) {
                if (isLoading) {
                    ServerCommunicationManager.getInstance().dispatch(cachedResponse);
                    if (callback != null) {
                        callback.onResult(cachedResponse);
                    }
                    return;
                }

                if (!isRefreshDue()) {
                    ServerCommunicationManager.getInstance().dispatch(cachedResponse);
                    if (callback != null) {
                        callback.onResult(cachedResponse);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        isLoading = true;

        final long startTime = System.currentTimeMillis();
        // The request key comes from UserLimitHandler.currentConfigKey() and is sent with no
        // parameters.
        HttpManager.getInstance().request(UserLimitHandler.INSTANCE.currentConfigKey(), new HashMap<>(),
                ServerResponse.class, (PendingResult<ServerResponse> resolution) -> {
                    isLoading = false;
                    // On success the new response replaces the cache, is saved with its fetch
                    // time, and so is what getServerResponse restores in a later process. On
                    // failure the cache is kept, or loaded through getServerResponse if still
                    // null.
                    if (resolution.isComplete() && resolution.getResult() != null) {
                        ServerResponse serverResponse = resolution.getResult();
                        cachedResponse = serverResponse;
                        UpPreviewStriation.OmitSwedishNominally_2.UnionDetachPasswords(cachedResponse.showAdAvailable);
                        cachedResponse.setResponseSource("remote_cfg");
                        MixEnteredSequential_2.UnionDetachPasswords(KEY_DEFAULT, cachedResponse, true);
                        MixEnteredSequential_2.EaseTraitsReceiving(KEY_LAST_REFRESH_TIME, System.currentTimeMillis());
                    } else {
                        cachedResponse = getServerResponse();
                    }

                    // With the flag set, the profile update is skipped and the result is delivered
                    // at once.
                    if (ListsJoinerRecommended.OmitSwedishNominally_2.OmitSwedishNominally()) {
                        ServerCommunicationManager.getInstance().dispatch(cachedResponse);
                        if (callback != null) {
                            callback.onResult(cachedResponse);
                        }
                        return;
                    }

                    // Both the success and failure callbacks deliver the same cached response, so
                    // a failing profile update still reaches the dispatcher and the caller.
                    EaseTraitsReceiving_2.RolesRotorsCommunication().async(() -> collectAndUpdateProfiles(context),
                            new com.lzh.easythread.AsyncCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            ServerCommunicationManager.getInstance().dispatch(cachedResponse);
                            if (callback != null) {
                                callback.onResult(cachedResponse);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            ServerCommunicationManager.getInstance().dispatch(cachedResponse);
                            if (callback != null) {
                                callback.onResult(cachedResponse);
                            }
                        }
                    });
                });
    }

    /**
     * Reads profiles through getServerResponse, which by now returns the cache set in the refresh
     * callback. The returned 0 carries no meaning beyond signalling completion.
     */
    private static Integer collectAndUpdateProfiles(Context context) throws Exception {
        List<Profile> allProfile = new ArrayList<>();
        for (ServerGroup group : ServerConfigHelper.getServerResponse().serverGroups) {
            allProfile.addAll(group.servers);
        }
        WinChargeResolution_2.retain(context, allProfile);
        return 0;
    }

    private static ServerResponse loadDefaultResponse() {
        new ServerResponse();
        String configJson = readServerConfigJson();
        ServerResponse response;
        try {
            // Lenient parsing accepts loosely formed JSON. A parse exception, or no bundled list at
            // all, falls back to an empty ServerResponse.
            response = Objects.requireNonNull(new GsonBuilder().setLenient().create().fromJson(configJson, ServerResponse.class));
        } catch (Exception e) {
            e.printStackTrace();
            response = new ServerResponse();
        }
        // default_cfg marks a response from bundled config, against remote_cfg for a fetched or
        // restored one.
        response.setResponseSource("default_cfg");
        return response;
    }
}
