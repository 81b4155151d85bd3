/*
 * Supplies the app's ad configuration from one of several sources and keeps it in memory for
 * callers. fetchConfig requests a config over HTTP, stores the result with a timestamp, caches it
 * and passes it to registered listeners. getAdConfig picks in order: a new-user asset config, the
 * in-memory config, the bundled asset config or the stored cloud config. Asset configs are chosen
 * by matching the device's MCC against special per-country entries, falling back to the default
 * entry. fetchConfig also sets the context that getAdConfig uses to read assets, so it should run
 * first.
 */
package DrariZo;

import AlbeTix.CompletionListener;
import AlbeTix.PendingResult;
import AlbeTix.SuccessListener;

import VoidArtistCervical.MixEnteredSequential_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribeza.repository.http.util.DeviceUtils;
import com.google.gson.Gson;
import com.telsavio.telsavio.cloud.RolesRotorsCommunication.AdCloudConfig;
import com.telsavio.telsavio.cloud.RolesRotorsCommunication.AdConfigResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdConfigManager {

    /**
     * Static result of the last checkVersionOutdated call; it is overwritten on every call.
     */
    private static boolean versionOutdated;
    private Context appContext;

    /**
     * In-memory config returned by getAdConfig once set, either from a successful fetch or from
     * the first load.
     */
    private AdCloudConfig adConfig;
    /**
     * Config from new_ad_config.json; it is used only while isNewUser is true.
     */
    private AdCloudConfig newConfig;

    /**
     * Created on the first addListener call, so notifyListeners must handle null.
     */
    private List<SuccessListener<AdCloudConfig>> listeners = null;
    /**
     * Set while a request is in flight so a second fetchConfig call does not start a duplicate
     * request.
     */
    private boolean loading;
    private boolean fetchedOnce = false;
    /**
     * Caches isNewUser in memory: -1 means not yet decided, 1 means new user and 2 means returning
     * user.
     */
    private int appOpenState = -1;

    private void notifyListeners(@NonNull PendingResult<AdCloudConfig> ConfigResponse) {
        if (listeners == null || ConfigResponse.getResult() == null) return;
        for (SuccessListener<AdCloudConfig> ConfigListener : listeners) {
            ConfigListener.onSuccess(ConfigResponse.getResult());
        }
    }

    @NonNull
    private AdCloudConfig loadNewConfig(Context ctx) {
        return loadConfig(ctx, "new_ad_config.json");
    }

    @NonNull
    private AdCloudConfig loadConfig(Context ctx) {
        return loadConfig(ctx, "ad_config.json");
    }

    /**
     * Joins the asset's lines without separators, which is harmless for JSON. Returns the empty
     * string if the asset can't be opened or read, and loadConfig treats that as no config.
     */
    private String readAsset(Context ctx, String assetName) {
        String json = "";
        StringBuilder stringBuilder = new StringBuilder();
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = ctx.getAssets().open(assetName);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            json = stringBuilder.toString();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
                if (reader != null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * 读取配置文件，返回通用配置（包含特殊配置组，供获取对应渠道的配置）
     *
     * @param ctx Context
     * @param assetName assets中的配置文件名
     * @return 通用配置
     */
    @NonNull
    private AdCloudConfig loadConfig(Context ctx, String assetName) {
        String json = "";
        // When this flag is set, the built-in JSON string is used in place of the named asset.
        if (LinesUrgencyObscures.WinChargeResolution.VoidHellmanSettling) {
            json = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";
        } else {
            json = readAsset(ctx, assetName);
        }

        AdCloudConfig adConfig = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                AdConfigResponse ConfigsBean = new Gson().fromJson(json, AdConfigResponse.class);
                // The first special entry whose country value contains this code wins, so list
                // order decides between overlapping entries.
                String appChannel = DeviceUtils.getMcc(ctx);
                //先根据对应渠道取对应的广告配置
                List<AdConfigResponse.SpecialAdConfig> configsList = ConfigsBean.getSpecialAdConfigList();
                if (configsList != null) {
                    for (AdConfigResponse.SpecialAdConfig configsBean : configsList) {
                        if (configsBean.getCountry().contains(appChannel)) {
                            adConfig = configsBean.getAdConfig();
                            break;
                        }
                    }
                }
                //再取默认配置
                if (adConfig == null) {
                    adConfig = ConfigsBean.getDefaultAdConfig();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Guarantees the @NonNull contract: callers get an empty AdCloudConfig rather than null.
        if (adConfig == null) {
            adConfig = new AdCloudConfig();
        }

        return adConfig;
    }

    private boolean isUpdateDue() {
        // Example: if the stored update time is 0 (nothing fetched yet), the interval is the whole
        // current epoch time, far above 300,000 ms, so an update is due.
        double interval = (double) System.currentTimeMillis() - MixEnteredSequential_2.RolesHourlyClockwise("file_key_cloud_app_update_time", 0L);
        //更新周期
        long cycleTime = 5 * 60 * 1000;
        return interval > (double) cycleTime;
    }

    /**
     * 缓存的版本号大于0且当前版本更高时视为版本已过期
     */
    public static boolean checkVersionOutdated() {
        int evidentVersion = MixEnteredSequential_2.RuleRegularAssistive("sp_key_common_img_cache_app_version_code", 0);
        if (evidentVersion > 0) {
            if (LinesUrgencyObscures.WinChargeResolution.WinChargeResolution > evidentVersion) {
                versionOutdated = true;
            } else {
                versionOutdated = false;
            }
        } else {
            versionOutdated = false;
        }
        return versionOutdated;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {

        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return AdConfigManager.SingletonHolder.INSTANCE;
    }

    public void fetchConfig(Context ctx) {
        appContext = ctx.getApplicationContext();
        // After one successful fetch, further calls are ignored until isUpdateDue reports that
        // five minutes have passed since the stored update time.
        if (fetchedOnce) {
            if (!isUpdateDue()) {
                return;
            }
        }
        if (loading) return;
        loading = true;
        TelreDor.InstallInfoManager.getInstance().requestAdInfo(ctx.getApplicationContext(), ZendaDex.ApiEndpoints.primaryHost() + "/api/app/ad_config", new HashMap<>(), AdCloudConfig.class, new CompletionListener<AdCloudConfig>() {
            @Override
            public void onComplete(@NonNull PendingResult<AdCloudConfig> ConfigResponse) {
                // Cleared before the success check so that a failed request lets the next
                // fetchConfig call try again.
                loading = false;
                if (ConfigResponse.isComplete() && ConfigResponse.getResult() != null) {
                    // Persists the config and its time. The time drives isUpdateDue, and
                    // getAdConfig can read the config back later.
                    MixEnteredSequential_2.UnionDetachPasswords("file_key_cloud_app_config", ConfigResponse.getResult(), true);
                    MixEnteredSequential_2.EaseTraitsReceiving("file_key_cloud_app_update_time", System.currentTimeMillis());
                    fetchedOnce = true;
                    // With this flag set, the fetched config is stored but neither adopted in
                    // memory nor sent to listeners.
                    if (LinesUrgencyObscures.WinChargeResolution.VoidHellmanSettling) {
                        return;
                    }
                    adConfig = ConfigResponse.getResult();
                    notifyListeners(ConfigResponse);
                }
            }
        });
    }

    /**
     * * 1.新用户：优先使用assets中的新用户配置
     * * 2.内存中已有配置：直接返回
     * * 3.版本已过期或开关开启时：读取assets中的默认配置
     * * 4.否则读取内部存储中的cloud配置，无配置时读取assets配置
     *
     * @return AdCloudConfig
     */
    @NonNull
    public AdCloudConfig getAdConfig() {
        // A new user gets the new-user asset config when it has common interstitial entries.
        // Otherwise it falls through to the same sources as other users.
        if (isNewUser()) {
            // newConfig is used only when its common interstitial list is non-null. Otherwise a new user
            // falls through to the regular config.
            if (newConfig != null && newConfig.getCommonInterstitialAdCloud() != null) {
                return newConfig;
            } else {
                newConfig = loadNewConfig(appContext);
                if (newConfig != null && newConfig.getCommonInterstitialAdCloud() != null) {
                    return newConfig;
                }
            }
        }
        // Once set by a fetch or an earlier load, this short-circuits all disk and asset reads.
        if (adConfig != null) {
            return adConfig;
        }
        //如果已有过更新则使用内部存储里的配置
        if (checkVersionOutdated() || UpPreviewStriation.OmitSwedishNominally_2.RolesRotorsCommunication) {
            adConfig = loadConfig(appContext);
        } else {
            try {
                // Reads back the config that fetchConfig stored under the same key, with null as
                // the default when nothing is stored.
                adConfig = MixEnteredSequential_2.VoidHellmanSettling("file_key_cloud_app_config", null, AdCloudConfig.class);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (adConfig == null) {
                //内部无配置，使用本地assets
                adConfig = loadConfig(appContext);
            }
            if (adConfig == null) {
                adConfig = new AdCloudConfig();
            }
        }
        return adConfig;
    }

    public long getRefreshInterval() {
        // getAdConfig never returns null, so adConfig is set here and its value is what gets
        // returned.
        if (adConfig == null) {
            adConfig = getAdConfig();
        }
        if (adConfig != null) {
            return adConfig.getAdmobCacheAvailableTime();
        } else {
            if (newConfig == null) {
                newConfig = getAdConfig();
            }
            // The fallback is one hour expressed in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
            return newConfig != null ? newConfig.getAdmobCacheAvailableTime() : 1 * 60 * 60 * 1000;
        }
    }

    public void addListener(@NonNull SuccessListener<AdCloudConfig> ConfigListener) {
        // No duplicate check is made, so a listener added twice is called twice on each successful
        // fetch.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(ConfigListener);
    }

    public boolean isNewUser() {
        //只在内存中维护状态
        if (appOpenState == 1) {
            return true;
        } else if (appOpenState == 2) {
            return false;
        }
        // A user is treated as returning only if the app has been opened more than once and the
        // first open was recorded at least a day ago.
        int count = MixEnteredSequential_2.RuleRegularAssistive("sp_key_home_open_app_count", 0);
        if (count > 1) {
            long firstTime = MixEnteredSequential_2.RolesHourlyClockwise("sp_key_home_first_open_ts", -1L);
            if (firstTime != -1) {
                //大于1天的视为老用户
                if (System.currentTimeMillis() - firstTime >= 24 * 60 * 60 * 1000L) {
                    appOpenState = 2;
                    return false;
                }
            }
        }
        // This outcome is cached too, so a new user stays new for the life of the process even
        // after a day passes.
        appOpenState = 1;
        return true;
    }


}
