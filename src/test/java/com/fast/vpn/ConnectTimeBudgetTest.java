/*
 * Runs the connect-time budget out by advancing the main looper past the time that
 * ConnectTimeManager reports as remaining. The helper connect launches Home, taps connect, idles
 * 30 s and asserts that the stored VPN state is Connected, so both tests start from a live
 * connection. The second test also builds ShadowsocksService from the intent Home started, because
 * Robolectric only records started services, and then follows its notification as the budget ends.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.vip.ConnectTimeManager;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ShadowsocksService;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The connect-time budget cuts the VPN when it runs out, with the VPN notifications. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTimeBudgetTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /**
     * Returns Home so that a test can inspect its views after the budget ends.
     */
    static HomeActivity connect() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        return home;
    }

    @Test
    public void budgetRunsOutAndHomeGoesIdle() throws Exception {
        HomeActivity home = connect();
        long remaining = ConnectTimeManager.getInstance().remainingMillis();
        assertTrue(remaining > 0);
        // Adding 60 000 ms gives a minute of slack past the budget; for example, with 3 600 000 ms
        // remaining the looper moves 3 660 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(remaining + 60_000));
        assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getState());
        // A hidden stop container means Home went back to its idle look.
        assertEquals(View.GONE, home.findViewById(R.id.ll_stop_connect_container).getVisibility());
    }

    @Test
    public void serviceAndDisconnectNotificationsOpenHome() throws Exception {
        connect();
        Context app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The recorded start intent is replayed on a real service instance; after startCommand
        // exactly one notification, the running service's, is posted.
        Robolectric.buildService(ShadowsocksService.class, started).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // After the budget runs out the count is still one, and that notification has the
        // disconnect title, so only the disconnect notification remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConnectTimeManager.getInstance().remainingMillis() + 60_000));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, so this
        // checks what a tap on the notification would open.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(app.getString(R.string.notification_disconnect_vpn_connection_title),
                shadowOf(shown.get(0)).getContentTitle().toString());
    }
}
