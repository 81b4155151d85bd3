package com.fast.vpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.regions.RegionsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J9 and J22: the server list fetched at start fills the server list screen. */
@RunWith(RobolectricTestRunner.class)
public class RegionsListTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void serverListShowsTheBackendsGroups() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(5));
        for (int i = 0; i < 50 && VoidArtistCervical.MixEnteredSequential_2.RolesHourlyClockwise("sp_key_app_last_refresh_server_time", 0L) == 0L; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RegionsActivity regions = (RegionsActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = regions.findViewById(R.id.region_server_list);
        // the smart-connect row plus at least one group header
        assertTrue(list.getAdapter().getItemCount() > 1);
    }
}
