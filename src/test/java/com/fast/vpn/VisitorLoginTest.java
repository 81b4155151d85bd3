/*
 * Launches the app and polls until the visitor sign-in at start has produced a current user. It
 * then checks that Home's drawer shows that user's uid after the "UID: " prefix.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.fast.free.smart.vpn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app logs in as a visitor at start and Home's drawer shows the UID. */
@RunWith(RobolectricTestRunner.class)
public class VisitorLoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void visitorLoginShowsTheUidInTheDrawer() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        // Up to 50 polls 100 ms apart, idling the main looper each time so the login reply can be
        // delivered.
        for (int i = 0; i < 50 && BaseAuthManager.Companion.getCurrentUser() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        User user = BaseAuthManager.Companion.getCurrentUser();
        assertNotNull(user);
        // One more idle lets Home put the user into the drawer before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView uid = home.findViewById(R.id.tv_drawer_uid);
        assertEquals("UID: " + user.getUid(), uid.getText().toString());
    }
}
