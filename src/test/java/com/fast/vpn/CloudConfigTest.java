package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fast.vpn.common.cloud.RuleRegularAssistive;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J21: the splash fetches the cloud config from the backend; the free-time amount comes from it. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void splashFetchesTheCloudConfig() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(5));
        for (int i = 0; i < 50 && VoidArtistCervical.MixEnteredSequential_2.RolesHourlyClockwise("file_key_cloud_app_update_time", 0L) == 0L; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // vpn_time_normal in stubs/backend/data/cloud_config.json
        assertEquals(3600, RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec());
    }
}
