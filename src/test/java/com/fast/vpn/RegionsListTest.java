/*
 * Checks that the server groups fetched at start fill the regions screen, and that picking a
 * server hands control to Home, which connects. openRegions and connectsFromHome are
 * package-visible statics that RegionsVipTest reuses. openRegions waits for the stored refresh
 * time before opening the screen. connectsFromHome expects the pick to have started Home as the
 * next activity, then starts that activity and stops the connection afterwards.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.regions.RegionsActivity;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The server list fetched at start fills the server list screen; a pick connects from Home. */
@RunWith(RobolectricTestRunner.class)
public class RegionsListTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void serverListShowsTheBackendsGroups() throws Exception {
        RecyclerView list = openRegions().findViewById(R.id.region_server_list);
        // the smart-connect row plus at least one group header
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void pickingANormalServerConnectsFromHome() throws Exception {
        RegionsActivity regions = openRegions();
        // a server of stubs/backend/data/servers.json
        assertTrue(AppLauncher.click(regions.getWindow().getDecorView(), "US 1"));
        // The click both finishes the regions screen and records the pick that connectsFromHome
        // reads next.
        assertTrue(regions.isFinishing());
        connectsFromHome("United States - US 1");
    }

    static RegionsActivity openRegions() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(5));
        // Blocks until the server refresh time has been stored, so the screen opens after the
        // fetch made at start.
        AppLauncher.awaitStored("sp_key_app_last_refresh_server_time");
        RegionsActivity regions = (RegionsActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class));
        // One second of virtual time lets the activity's posted loading run before callers inspect
        // the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return regions;
    }

    /** Regions hands the pick to Home (launch source 6003), which connects to it. */
    static void connectsFromHome(String picked) throws Exception {
        // Finishing the regions screen is expected to have queued Home's intent as the next
        // started activity.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 6003 marks a launch from the regions pick. A missing extra reads as 0, which fails the
        // check.
        assertEquals(6003, home.getIntExtra("home_activity_launch_src", 0));
        assertEquals(picked, ServerGroupHelper.getSelectedServerGroup().desc);
        // The recorded intent is started through AppLauncher so that Home actually runs and acts
        // on the pick.
        Activity started = AppLauncher.start(home);
        // Thirty seconds of virtual looper time leave room for the connection steps to reach
        // Connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        assertTrue(AppLauncher.texts(started.getWindow().getDecorView()).contains(picked));
        // Stopping the service and idling ten more seconds leaves no connection behind for a later
        // test in the same JVM.
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
