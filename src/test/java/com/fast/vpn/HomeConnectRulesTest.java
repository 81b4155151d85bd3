/*
 * Checks three guards on Home's connect button, reading the VPN state from MMKVStore after
 * advancing the main looper. The VIP test launches twice and points the last selected server group
 * at a single VIP profile before tapping. It then walks the video dialog through AdActivity,
 * pausing Home while the ad runs and resuming it afterwards. The other two tests block the
 * connect, either by reporting no network through the shadow ConnectivityManager or by tapping
 * again during a stop, and check the toast shown.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.ServerConfigHelper;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.dialog.PreConnectVipServerDialogFragment;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.AdActivity;

import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Home's connect asks for a video before a VIP server, and is refused offline or while stopping. */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectRulesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void aVipServerConnectsAfterTheVideoInHomesDialog() throws Exception {
        // the first run signs the visitor in; the next lists the VIP servers, and the user had picked one
        AppLauncher.launch(Duration.ofSeconds(5));
        // launchHome returns a controller rather than the activity, so the test can pause and
        // resume Home around the ad.
        ActivityController<HomeActivity> home = AppLauncher.launchHome();
        ServerGroup vip = null;
        // Keeps the last group in the server response that lists any VIP profile.
        for (ServerGroup group : ServerConfigHelper.getServerResponse().serverGroups) {
            if (!group.getVipProfiles().isEmpty()) {
                vip = group;
            }
        }
        // Cutting servers down to the first VIP profile makes the connect target a VIP server; for
        // example, a group with three VIP profiles now offers only the first.
        vip.servers = new ArrayList<>(vip.getVipProfiles().subList(0, 1));
        ServerGroupHelper.saveLastSelectedGroup(vip);

        home.get().findViewById(R.id.connect_btn_lottie_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds after the tap the state must not be Connected, because the dialog holds the
        // connect until the video is watched.
        assertNotEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        DialogFragment dialog = (DialogFragment) home.get().getSupportFragmentManager()
                .findFragmentByTag(PreConnectVipServerDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        // the first tap may only load the video; the next shows it
        Intent ad = null;
        // Taps "Watch video" at most twice, each time followed by 5 s of looper time, and stops as
        // soon as Home has started an activity.
        for (int i = 0; i < 2 && ad == null; i++) {
            assertTrue(AppLauncher.click(dialog.getDialog().getWindow().getDecorView(), "Watch video"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            ad = shadowOf(home.get()).getNextStartedActivity();
        }
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // Home is paused while the ad activity runs in front of it; once the ad is closed and Home
        // is resumed, the connect goes ahead.
        home.pause();
        ActivityController<AdActivity> video = Robolectric.buildActivity(AdActivity.class, ad).setup();
        assertTrue(AppLauncher.click(video.get().getWindow().getDecorView(), "Close"));
        video.pause().stop().destroy();
        home.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        // The stored profile must be a VIP one, which shows the connect used the chosen server.
        assertTrue(MMKVStore.INSTANCE.getProfile().isVip());
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void offlineTheConnectIsRefused() throws Exception {
        HomeActivity home = AppLauncher.launchHome().get();
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as a disconnected Wi-Fi network, so the app's
        // connectivity check finds no network.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        // The toast is read right after the click, with no looper idle, so the refusal is shown
        // directly from the click handler.
        assertEquals(home.getString(R.string.network_unavailable_warning_str), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNotEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
    }

    @Test
    public void whileStoppingATapIsRefused() throws Exception {
        HomeActivity home = AppLauncher.launchHome().get();
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        // Stop and then a tap on the region name with no idle between them, so the second tap
        // lands while the stop is still under way and gets the stopping warning.
        home.findViewById(R.id.ll_stop_connect_container).performClick();
        home.findViewById(R.id.tv_current_regions_name).performClick();
        assertEquals(home.getString(R.string.vpn_is_stoping_warning_str), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getState());
    }
}
