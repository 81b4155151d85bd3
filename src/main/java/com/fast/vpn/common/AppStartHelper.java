/*
 * Runs the app's start-up work for a cold start and for a hot start, and pushes the VPN state
 * stored in MMKVStore out to the chat, connection and server holders. Both start methods
 * initialise the SDK, load the ad config, refresh the visitor login, preload ads and load a scene
 * for that kind of start, then fetch and refresh the cloud config. reportConnectionState runs
 * between these steps and reads the shared sourceTag field. A hot start also calls
 * HotStartAdHelper when the stored state is Connected.
 */
package com.fast.vpn.common;

import android.app.Activity;

import com.fast.vpn.common.ad.HotStartAdHelper;
import com.fast.vpn.common.ad.manager.AdConfigManager;
import com.fast.vpn.common.ad.manager.AdPreloader;
import com.fast.vpn.common.cloud.CloudConfigManager;
import com.fast.vpn.common.cloud.CloudRequests;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.scene.AdSceneLoader;
import com.telsavio.telsavio.server.ServerInfoHolder;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.sdk.SdkInitializer;
import com.bribeza.base.util.StartupUtils;
import com.bribeza.chat.conversation.ConversationSettings;
import com.bribeza.chat.manager.ChatManager;
import com.bribeza.chat.manager.ChatVpnState;

public class AppStartHelper {
    /**
     * Passed unchanged to ServerInfoHolder.updateServer on each reportConnectionState call; it is
     * null until some caller assigns it.
     */
    public static String sourceTag;

    public static void onColdStart(Activity activity) {

        // The same three SDK steps as onHotStart: prepare, set the app code, then init with the
        // Application.
        SdkInitializer.prepare();
        SdkInitializer.setAppCode(35515);
        SdkInitializer.init(activity.getApplication());
        AdConfigManager.INSTANCE.loadConfig();

        ChatManager.getInstance().init();

        // 更新连接状态
        reportConnectionState();
        BaseAuthManager.Companion.getAuthManager().refreshVisitorLogin();
        StartupUtils.onAppStart(activity.getApplication(), null);
        AdPreloader.preload(activity.getApplicationContext());
        AdPreloader.register(activity.getApplication());
        // A cold start loads the ad_scenes_clod_enter scene, while onHotStart loads
        // ad_scenes_hot_enter.
        AdSceneLoader.loadScene(activity.getApplicationContext(), "ad_scenes_clod_enter");
        CloudRequests.fetchConfig(activity.getApplicationContext(), true, null);
        CloudRequests.refresh(activity.getApplication());
    }

    public static void onHotStart(Activity activity) {
        SdkInitializer.prepare();
        SdkInitializer.setAppCode(35515);
        SdkInitializer.init(activity.getApplication());

        AdConfigManager.INSTANCE.loadConfig();
        // 更新连接状态
        reportConnectionState();
        // Unlike onColdStart, the chat manager is initialised here only after the connection state
        // has been reported.
        ChatManager.getInstance().init();
        StartupUtils.onAppStart(activity.getApplication(), null);
        BaseAuthManager.Companion.getAuthManager().refreshVisitorLogin();
        AdPreloader.preload(activity.getApplicationContext());
        AdPreloader.register(activity.getApplication());
        AdSceneLoader.loadScene(activity.getApplicationContext(), "ad_scenes_hot_enter");
        // Runs only when the stored state is exactly Connected; any other state skips the
        // hot-start ad hook and goes straight to the cloud requests.
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            HotStartAdHelper.onConnectedHotStart(activity);
        }

        CloudRequests.fetchConfig(activity.getApplicationContext(), true, null);
        CloudRequests.refresh(activity.getApplicationContext());
    }

    public static void reportConnectionState() {
        Profile profile =  MMKVStore.INSTANCE.getProfile();
        // The connected branch marks both holders as connected and also publishes the profile's
        // ISO code and the txt2img aspect ratio. The else branch covers every other state and
        // sends the same server fields with the flag set to false, so the profile is read in both
        // cases.
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            ChatVpnState.setVpnConnected(true);
            ConnectState.setConnected(true);
            ConnectState.setCountryCode(profile.getIsoCode());
            // The connected branch also copies the txt2img aspect ratio from cloud config.
            ConversationSettings.INSTANCE.setTxt2imgAspectRatio(CloudConfigManager.getInstance().getConfig().getAspectRatio().getTxt2img());
            ServerInfoHolder.updateServer( profile.getHost(), profile.getIsoCode(), String.valueOf(profile.getRemotePort()),
                    String.valueOf(profile.getWeight()), profile.getCity(), profile.getIsp(), sourceTag, true);
        } else {
            ConnectState.setConnected( false);
            ChatVpnState.setVpnConnected( false);
            ServerInfoHolder.updateServer( profile.getHost(), profile.getIsoCode(), String.valueOf(profile.getRemotePort()),
                     String.valueOf(profile.getWeight()), profile.getCity(), profile.getIsp(), sourceTag, false);
        }
    }
}
