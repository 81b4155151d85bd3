/*
 * Drives Home through the drawer to the rate dialog and checks what Submit does after a five-star
 * rating. The shared AppLauncher helpers launch the app, find Home among the started activities
 * and click views by their text. The main looper is idled after each click so that posted work,
 * such as opening the drawer and showing the dialog, runs before the next lookup.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.fast.free.smart.vpn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The drawer's rate item opens the rate dialog; five stars and Submit open the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class, before any test launches the app.
        AppLauncher.startBackend();
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        // AppLauncher.launch runs start-up for the given five seconds, and find picks HomeActivity
        // out of the activities it returns.
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.iv_toolbar_drawer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLauncher.click(home.findViewById(R.id.rl_drawer_list), "Rate us"));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its fragment tag. If the click did not show it, rate is null
        // and the next line throws.
        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
        View view = rate.getDialog().getWindow().getDecorView();
        ((RatingBar) view.findViewById(R.id.rb_rate)).setRating(5);
        // Draining the application's queue of started activities first means the intent read after
        // Submit is the one Submit caused, not one left over from Home's start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // activities Home started before the click
        }
        assertTrue(AppLauncher.click(view, "Submit"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fast.free.smart.vpn", opened.getDataString());
        // The dialog counts as closed whether the fragment dropped its Dialog or only hid it.
        assertTrue(rate.getDialog() == null || !rate.getDialog().isShowing());
    }
}
