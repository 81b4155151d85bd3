/*
 * Start-up entry points that initialize the ad SDK, fetch ad and server configs, refresh the
 * visitor login, record VPN connection stats and preload ads. startFirst and startSecond run
 * nearly the same sequence. They differ in the ad scene name they preload, and startSecond also
 * shows an interstitial when connected. Both call reportConnection, which reads the stored state
 * and profile from MMKVStore. When connected, it forwards them to Reporter together with the
 * static groupName and groupTag.
 */
package TorroTor;

import DrariZo.AdConfigManager;

import EightTennisBoldface.Stats;

import TaldaDor.AdShowController;

import QuickCachedTriangle.SdkInit;

import VoidArtistCervical.MixEnteredSequential_2;

import WelshFormulaIndonesian.Reporter;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.common.cloud.ServerConfigHelper;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.auth.BaseAuthManager;

public class AdLauncher {
    /**
     * Read by reportConnection and passed to Reporter.report; this class never assigns either
     * field, so both stay null unless other code sets them.
     */
    public static String groupName;
    public static String groupTag;

    /**
     * Runs on a cold start. It loads an ad for "ad_scenes_clod_enter" and, unlike startSecond,
     * never shows an interstitial.
     */
    public static void startFirst(Activity activity) {
        SdkInit.prepare();
        SdkInit.setChannel(36924);
        SdkInit.init(activity.getApplication());
        AdConfigManager.getInstance().fetchConfig(activity.getApplicationContext());
        // Runs after SDK init and the ad config load, so connection stats are set before ads load.
        reportConnection();

        BaseAuthManager.Companion.getAuthManager().refreshVisitorLogin();

        Utils.init(activity.getApplication());
        TaldaDor.RewardedAds.loadRewardedAd(activity.getApplicationContext(), "");
        AdShowController.loadFallback(activity.getApplicationContext(), "ad_scenes_clod_enter");
        ServerConfigHelper.refreshServerResponse(activity.getApplicationContext(), true, null);
        RuleRegularAssistive.getInstance().fetchConfig(activity.getApplication());
    }

    /**
     * Runs on a warm start. It repeats the same init calls and loads an ad for "ad_scenes_hot_enter".
     */
    public static void startSecond(Activity activity) {
        SdkInit.prepare();
        SdkInit.setChannel(36924);
        SdkInit.init(activity.getApplication());
        AdConfigManager.getInstance().fetchConfig(activity.getApplicationContext());
        reportConnection();
        Utils.init(activity.getApplication());

        BaseAuthManager.Companion.getAuthManager().refreshVisitorLogin();

        TaldaDor.RewardedAds.loadRewardedAd(activity.getApplicationContext(), "");
        AdShowController.loadFallback(activity.getApplicationContext(), "ad_scenes_hot_enter");

        // The interstitial for the warm-start scene is requested through
        // showInterstitialWithCooldown only when the stored state is Connected; in any other state
        // the ad stays preloaded but is not shown.
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            AdShowController.showInterstitialWithCooldown(activity, "ad_scenes_hot_enter", null);
        }

        ServerConfigHelper.refreshServerResponse(activity.getApplicationContext(), true, null);
        RuleRegularAssistive.getInstance().fetchConfig(activity.getApplicationContext());
    }

    public static void reportConnection() {
        MMKVStore store = MMKVStore.INSTANCE;
        Profile profile = store.getProfile();
        // The profile fields are read only on this branch; any other state just clears the
        // connected flag in Stats and sends no report.
        if (store.getState() == BaseService.State.Connected) {
            Stats.setConnected(true);
            Stats.setCountry(profile.getIsoCode());
            Reporter.report(profile.getHost(), profile.getIsoCode(),
                    String.valueOf(profile.getRemotePort()),
                    String.valueOf(profile.getWeight()),
                    profile.getCity(), profile.getIsp(), groupName, groupTag,
                    profile.getAppConnLimit(),
                    isFirstLaunch(), true);
        } else {
            Stats.setConnected(false);
        }
    }

    public static boolean isFirstLaunch() {
        // The count defaults to 0 when the key is absent, so a stored count of 0 or 1 counts as a
        // first launch, while 2 returns false.
        int count = MixEnteredSequential_2.RuleRegularAssistive("sp_key_app_user_connect_count", 0);
        return count <= 1;
    }
}
