package com.fast.vpn;

import static org.junit.Assert.assertEquals;

import com.fast.vpn.common.cloud.RuleRegularAssistive;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The splash fetches the cloud config from the backend; the free-time amount comes from it. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void splashFetchesTheCloudConfig() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(5));
        AppLauncher.awaitStored("file_key_cloud_app_update_time");
        // vpn_time_normal in stubs/backend/data/cloud_config.json
        assertEquals(3600, RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec());
    }
}
