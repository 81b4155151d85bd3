/*
 * Under a Brazilian Portuguese locale, waits for the cloud config fetched at start and then opens
 * Home again. It looks for the shown dialog whose texts include the update message, and checks
 * that the dialog's button closes it and opens the store page. Dialogs are searched through
 * ShadowDialog's record of shown dialogs rather than a fragment tag.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Once the cloud config offers a newer version, Home shows the update popup; its button opens the URL. */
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
        // Home is started only after the update time has been stored, so the fetched config is in
        // place when Home decides whether to show the popup.
        AppLauncher.awaitStored("file_key_cloud_app_update_time");
        AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = null;
        // Only a dialog that is still showing and contains the message is taken, and the last
        // match wins. With no match, popup stays null and the click below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // the BR upgrade config in stubs/backend/data/cloud_config.json
            if (dialog.isShowing() && AppLauncher.texts(dialog.getWindow().getDecorView()).contains("A newer version is available.")) {
                popup = dialog;
            }
        }
        assertTrue(AppLauncher.click(popup.getWindow().getDecorView(), "GOT IT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        // The next started activity must be the view intent sent by the button.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fast.free.smart.vpn", opened.getDataString());
    }
}
