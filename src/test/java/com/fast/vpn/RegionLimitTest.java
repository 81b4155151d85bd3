/*
 * Checks that Home shows the region-limit dialog under a Russian locale, and that a gesture
 * sequence on the dialog's title whitelists the signed-in user. Both tests reach the dialog
 * through blockedDialog, which launches the app and polls the fragment manager for it.
 * Name-ascending order runs limitedRegionShowsTheBlockedDialog before
 * titlePathWhitelistsTheSignedInUser, because "l" sorts before "t", so the dialog check never sees
 * a whitelisted user.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bribeza.base.auth.BaseAuthManager;
import com.fast.free.smart.vpn.R;
import com.fast.vpn.dialog.RegionsLimitDialogFragment;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** In a limited region, Home shows the blocked dialog after asking the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-rRU")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend keeps the whitelisting for the rest of the class
public class RegionLimitTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void limitedRegionShowsTheBlockedDialog() throws Exception {
        // The dialog has to appear within blockedDialog's polling window, or null comes back and
        // this fails.
        assertNotNull(blockedDialog());
    }

    /** Nine taps on the title, a long press shows the uid, a second one whitelists the user. */
    @Test
    public void titlePathWhitelistsTheSignedInUser() throws Exception {
        DialogFragment dialog = blockedDialog();
        TextView title = dialog.getDialog().findViewById(R.id.dialog_regions_tittle);
        for (int i = 0; i < 9; i++) {
            title.performClick();
        }
        title.performLongClick();
        // The first long press replaces the title text with the current user's uid. If no user is
        // signed in yet, getCurrentUser() is null and this line throws.
        assertEquals(BaseAuthManager.Companion.getCurrentUser().getUid(), title.getText().toString());
        title.performLongClick();
        // Whitelisting waits on a backend reply, so the test polls up to 50 times, 100 ms apart,
        // for about five seconds in all. It idles the main looper each time so the reply's
        // callbacks can dismiss the dialog.
        for (int i = 0; i < 50 && dialog.getDialog() != null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stored flag under this key must now read true. false is passed as the second
        // argument of the read.
        assertTrue(VoidArtistCervical.MixEnteredSequential_2.BrineNix("sp_key_app_white_list_user", false));
        assertEquals(null, dialog.getDialog());
    }

    /**
     * Launches the app and then polls up to 50 times, 100 ms apart, for a fragment tagged with
     * RegionsLimitDialogFragment's simple class name. If none appears it returns null, which the
     * callers' assertions or dereferences then expose.
     */
    private static DialogFragment blockedDialog() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        DialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName());
        }
        return dialog;
    }
}
