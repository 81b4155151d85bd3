package com.fast.vpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J12: once the cloud config offers a newer version, Home shows the update popup with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class UpdatePopupTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void newerVersionShowsTheUpdatePopup() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(5));
        for (int i = 0; i < 50 && VoidArtistCervical.MixEnteredSequential_2.RolesHourlyClockwise("file_key_cloud_app_update_time", 0L) == 0L; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        // the message of the BR upgrade config in stubs/backend/data/cloud_config.json
        assertTrue(AppLauncher.texts(popup.getWindow().getDecorView()).contains("A newer version is available."));
    }
}
