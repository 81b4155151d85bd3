/*
 * Resolves the ad configuration object RolesRotorsCommunication_2 from several sources and keeps
 * it in memory. getConfig picks, in this order: the new-user asset file, the in-memory copy, the
 * bundled asset when the image cache is outdated or a global flag is set, the copy saved from the
 * cloud, and then the bundled asset. It never returns null. fetchCloudConfig saves a fresh cloud
 * copy, replaces the in-memory copy and notifies listeners unless the VoidHellmanSettling flag is
 * set. Call fetchCloudConfig before getConfig, since it is the only place appContext is assigned.
 */
package com.telsavio.telsavio.cloud;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.EaseTraitsReceiving.PartCompactReduction;
import com.telsavio.telsavio.BrineNix.RolesHourlyClockwise;
import com.telsavio.telsavio.cloud.RolesRotorsCommunication.RolesRotorsCommunication_2;
import com.telsavio.telsavio.cloud.RolesRotorsCommunication.BrineNix_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudConfigManager {

    /**
     * Result of the last isImgCacheOutdated call, overwritten on every call.
     */
    private static boolean needImgCacheReset;

    /**
     * @return true 当前应用版本号高于记录的版本号
     */
    public static boolean isImgCacheOutdated() {
        // A stored value of 0 means nothing was recorded, and then the cache is never reported
        // outdated. Example: a stored 5 against a BrineNix_2.BrineNix of 7 gives true, while 7
        // against 7 gives false.
        int firstAppVersion = RolesHourlyClockwise.BrineNix("sp_key_common_img_cache_app_version_code", 0);
        if (firstAppVersion > 0 && com.telsavio.telsavio.server.MixEnteredSequential.BrineNix_2.BrineNix > firstAppVersion) {
            needImgCacheReset = true;
        } else {
            needImgCacheReset = false;
        }
        return needImgCacheReset;
    }

    /**
     * Assigned only by fetchCloudConfig; every asset read in getConfig goes through it.
     */
    private Context appContext;
    /**
     * Set while a cloud request is outstanding, so overlapping fetchCloudConfig calls send only
     * one request; it is cleared as soon as the callback runs, whatever the result.
     */
    private boolean requesting;
    private List<com.telsavio.telsavio.UnionGreaterEligible.RolesRotorsCommunication_2<RolesRotorsCommunication_2>> listeners = null;
    /**
     * What getConfig returns outside the new-user window; it is filled from the saved copy or the
     * asset and replaced by each delivered cloud result.
     */
    private RolesRotorsCommunication_2 cachedConfig;
    /**
     * Memoized only once its BrineNix() is non-null; until then the asset is read again on each
     * getConfig call inside the window.
     */
    private RolesRotorsCommunication_2 newAssetConfig;
    /**
     * Kept in memory only, so after a restart the first fetchCloudConfig call always sends a
     * request, whatever update time was saved.
     */
    private boolean fetchedFromCloud = false;
    /**
     * -1 means not yet computed; see isHomeOpenEligible.
     */
    private int homeOpenState = -1;

    public static CloudConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance at that moment.
     */
    private static class SingletonHolder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }

    private CloudConfigManager() {}

    @NonNull
    private RolesRotorsCommunication_2 loadNewAssetConfig(Context context) {
        return loadConfig(context, "new_ad_config.json");
    }

    @NonNull
    private RolesRotorsCommunication_2 loadAssetConfig(Context context) {
        return loadConfig(context, "ad_config.json");
    }

    /**
     * Returns an empty string on any failure, and loadConfig treats that as no config. Lines are
     * joined without separators, which JSON parsing tolerates because line breaks are only
     * whitespace between tokens.
     */
    private String readAsset(Context context, String s) {
        BufferedReader mbr = null;
        InputStream mis = null;
        String configStr = "";
        try {
            StringBuilder sb = new StringBuilder();
            mis = context.getAssets().open(s);
            mbr = new BufferedReader(new InputStreamReader(mis));
            String line;
            while ((line = mbr.readLine()) != null) {
                sb.append(line);
            }
            configStr = sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (mis != null) {
                    mis.close();
                }
                if (mbr != null) {
                    mbr.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return configStr;
    }

    @NonNull
    private RolesRotorsCommunication_2 loadConfig(Context context, String s) {
        String configStr;
        // When this flag is set, the inline JSON replaces the asset file and s is ignored, so
        // loads of new_ad_config.json and ad_config.json yield the same configuration.
        if (com.telsavio.telsavio.server.MixEnteredSequential.BrineNix_2.VoidHellmanSettling) {
            configStr = "{\n" +
                    "  \"default_ad_config\": {\n" +
                    "    \"ad_max_cache_count\": 3,\n" +
                    "    \"video_max_cache_count\": 2,\n" +
                    "    \"ad_native_max_cache_count\": 1,\n" +
                    "    \"ad_show_min_delay_time\": 10,\n" +
                    "    \"show_fb_loading_time\": 1500,\n" +
                    "    \"common_interstitial_ad_cloud\": [\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 100001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"common_adb_i_h\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000001\",\n" +
                    "        \"weight\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 100001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"common_adb_i_m\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000002\",\n" +
                    "        \"weight\": 2\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"extra_interstitial_ad_cloud\": [\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 200001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"extra_adb_i_h\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000001\",\n" +
                    "        \"weight\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 200001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"extra_adb_i_m\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000002\",\n" +
                    "        \"weight\": 2\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"common_native_ad_cloud\": [\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 400002,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"common_nat_ad_n_h\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000003\",\n" +
                    "        \"weight\": 1\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"extra_native_ad_cloud\": [\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 140001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"extra_ad_n_h\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000003\",\n" +
                    "        \"weight\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 140001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"extra_ad_n_m\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000004\",\n" +
                    "        \"weight\": 2\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"common_reward_ad_cloud\": [\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 300001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"common_reward_adb_h\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000005\",\n" +
                    "        \"weight\": 1\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"extra_reward_ad_cloud\": [\n" +
                    "      {\n" +
                    "        \"platform_cache_type\": 100001,\n" +
                    "        \"id\": 110001,\n" +
                    "        \"loadDelaySec\": 0,\n" +
                    "        \"name\": \"extra_reward_adb_h\",\n" +
                    "        \"showDelayMin\": 0.0,\n" +
                    "        \"unit\": \"ca-app-pub-0000000000000000/0000000005\",\n" +
                    "        \"weight\": 1\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}";
        } else {
            configStr = readAsset(context, s);
        }

        RolesRotorsCommunication_2 config = null;
        if (!TextUtils.isEmpty(configStr)) {
            try {
                Gson gson = new Gson();
                BrineNix_2 root = gson.fromJson(configStr, BrineNix_2.class);
                // The first per-channel entry whose RolesRotorsCommunication() contains this
                // channel string wins. Example: with entries for ["a","b"] and ["c"] and channel
                // "c", the second entry's config is returned.
                String channel = PartCompactReduction.RuleRegularAssistive(context);
                List<BrineNix_2.OmitSwedishNominally> list = root.RolesRotorsCommunication();
                if (list != null) {
                    for (BrineNix_2.OmitSwedishNominally channelConfig : list) {
                        if (channelConfig.RolesRotorsCommunication().contains(channel)) {
                            config = channelConfig.OmitSwedishNominally();
                            break;
                        }
                    }
                }
                // If there is no list or no entry matches, the root's default
                // OmitSwedishNominally() is used.
                if (config == null) {
                    config = root.OmitSwedishNominally();
                }
            } catch (Throwable e) {
                // Any exception here, including one thrown mid-scan, leaves config null, so the
                // result is a new empty object rather than the root default.
                e.printStackTrace();
            }
        }
        // Keeps the @NonNull contract: a missing or unparsable source yields a default-constructed
        // config.
        if (config == null) {
            config = new RolesRotorsCommunication_2();
        }
        return config;
    }

    private void notifyListeners(@NonNull com.telsavio.telsavio.UnionGreaterEligible.BrineNix_2<RolesRotorsCommunication_2> result) {
        // Does nothing when there are no listeners or the payload is null; each callback receives
        // a one-element array. Callbacks must not add or remove listeners, because the list is
        // iterated directly.
        if (listeners != null && result.OmitSwedishNominally() != null) {
            for (com.telsavio.telsavio.UnionGreaterEligible.RolesRotorsCommunication_2<RolesRotorsCommunication_2> callback : listeners) {
                callback.OmitSwedishNominally(new RolesRotorsCommunication_2[]{result.OmitSwedishNominally()});
            }
        }
    }

    private boolean isUpdateExpired() {
        // Expired when more than 300,000 ms (five minutes) have passed since the saved update
        // time. A missing time reads as 0, so it is always expired. Example: saved at t and
        // checked at t+240,000, the result is false.
        return (double) System.currentTimeMillis() - RolesHourlyClockwise.VoidHellmanSettling("file_key_cloud_app_update_time", 0L) > 5.0 * 60 * 1000;
    }

    public void removeListener(com.telsavio.telsavio.UnionGreaterEligible.RolesRotorsCommunication_2<RolesRotorsCommunication_2> listener) {
        if (listeners == null) {
            return;
        }
        // Removes one occurrence, so a listener added twice stays registered once.
        listeners.remove(listener);
    }

    public void fetchCloudConfig(Context context) {
        appContext = context.getApplicationContext();
        // Skips only when a fetch already succeeded in this process and is less than five minutes
        // old.
        if (fetchedFromCloud && !isUpdateExpired()) {
            return;
        }
        // A request already in flight absorbs this call.
        if (requesting) {
            return;
        }
        requesting = true;
        com.telsavio.telsavio.server.OmitSwedishNominally.RolesHourlyClockwise().BrineNix(context.getApplicationContext(), "https://api.example/cfg", new HashMap<>(), RolesRotorsCommunication_2.class, new com.telsavio.telsavio.UnionGreaterEligible.OmitSwedishNominally<RolesRotorsCommunication_2>() {
            @Override
            public void OmitSwedishNominally(com.telsavio.telsavio.UnionGreaterEligible.BrineNix_2<RolesRotorsCommunication_2> response) {
                requesting = false;
                // Nothing is saved or changed unless response.RolesRotorsCommunication() is true
                // and a payload is present.
                if (response.RolesRotorsCommunication()) {
                    if (response.OmitSwedishNominally() == null) {
                        return;
                    }
                    // The payload and the current time are saved before the flag check, so the
                    // saved copy and the five-minute window update even when the in-memory copy
                    // does not.
                    RolesHourlyClockwise.PartCompactReduction("file_key_cloud_app_config", response.OmitSwedishNominally(), true);
                    RolesHourlyClockwise.MixEnteredSequential("file_key_cloud_app_update_time", System.currentTimeMillis());
                    fetchedFromCloud = true;
                    // With this flag set, the result is saved but cachedConfig and the listeners
                    // are left untouched, so getConfig keeps serving what it already holds.
                    if (com.telsavio.telsavio.server.MixEnteredSequential.BrineNix_2.VoidHellmanSettling) {
                        return;
                    }
                    cachedConfig = response.OmitSwedishNominally();
                    notifyListeners(response);
                }
            }
        });
    }

    @NonNull
    public RolesRotorsCommunication_2 getConfig() {
        // The new-user window takes priority over every other source. The new asset file is used
        // only when its BrineNix() value is non-null.
        if (isHomeOpenEligible()) {
            // Inside the window, a loaded new-asset config whose BrineNix() is null is passed
            // over. The empty branch below falls through to the regular chain.
            if (newAssetConfig == null || newAssetConfig.BrineNix() == null) {
                newAssetConfig = loadNewAssetConfig(appContext);
                if (newAssetConfig == null || newAssetConfig.BrineNix() == null) {

                } else {
                    return newAssetConfig;
                }
            } else {
                return newAssetConfig;
            }
        }
        if (cachedConfig != null) {
            return cachedConfig;
        }
        // An outdated image cache or the global flag forces the bundled asset and skips the saved
        // cloud copy. The result is cached, so the saved copy is not read again until a cloud
        // result replaces cachedConfig.
        if (isImgCacheOutdated() || com.telsavio.telsavio.OmitSwedishNominally.RolesRotorsCommunication) {
            cachedConfig = loadAssetConfig(appContext);
            return cachedConfig;
        }
        try {
            // Reads the copy saved by fetchCloudConfig; if the read fails, cachedConfig stays null
            // and the bundled asset is used instead.
            cachedConfig = RolesHourlyClockwise.RolesRotorsCommunication("file_key_cloud_app_config", null, RolesRotorsCommunication_2.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cachedConfig == null) {
            cachedConfig = loadAssetConfig(appContext);
        }
        if (cachedConfig == null) {
            cachedConfig = new RolesRotorsCommunication_2();
        }
        return cachedConfig;
    }

    /**
     * @return 配置中的时间间隔 (毫秒)，默认一小时
     */
    public long getUpdateInterval() {
        // getConfig never returns null, so this always fills cachedConfig, using the new-user
        // asset config when the window applies and its BrineNix() is non-null.
        if (cachedConfig == null) {
            cachedConfig = getConfig();
        }
        if (cachedConfig != null) {
            return cachedConfig.RolesRotorsCommunication();
        }
        if (newAssetConfig == null) {
            newAssetConfig = getConfig();
        }
        if (newAssetConfig != null) {
            return newAssetConfig.RolesRotorsCommunication();
        }
        return 60 * 60 * 1000;
    }

    public void addListener(@NonNull com.telsavio.telsavio.UnionGreaterEligible.RolesRotorsCommunication_2<RolesRotorsCommunication_2> listener) {
        // The list is created lazily and keeps duplicates, so a listener added twice is notified
        // twice.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public boolean isHomeOpenEligible() {
        // 1: 符合, 2: 不符合, 结果只计算一次
        if (homeOpenState == 1 || homeOpenState == 2) {
            // The answer is memoized for the process, so the window never closes while the process
            // runs: a process that was eligible at 23 hours stays eligible past 24 hours.
            return homeOpenState == 1;
        }
        int count = RolesHourlyClockwise.BrineNix("sp_key_home_open_app_count", 0);
        // A count of 0 or 1 is eligible without any time check.
        if (count <= 1) {
            homeOpenState = 1;
            return true;
        }
        long ts = RolesHourlyClockwise.VoidHellmanSettling("sp_key_home_first_open_ts", -1L);
        // A missing first-open time also counts as eligible.
        if (ts == -1) {
            homeOpenState = 1;
            return true;
        }
        //24小时内
        if (System.currentTimeMillis() - ts < 24 * 60 * 60 * 1000) {
            homeOpenState = 1;
            return true;
        }
        // Reached only after 24 hours (86,400,000 ms). Example: with the first open at t, a check
        // at t+25h stores 2 and returns false, while a check at t+23h would have returned true
        // above.
        homeOpenState = 2;
        return false;
    }
}
