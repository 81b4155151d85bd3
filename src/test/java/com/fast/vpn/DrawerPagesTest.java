/*
 * Opens drawer pages through AppProxyTest.openFromDrawer, which takes the item's label, and checks
 * what each page shows. The Feedback page is checked by the last url its web view loaded. For
 * Share, the test first registers a chat activity with the shadow package manager that accepts
 * plain-text ACTION_SEND, so the share list has an app to pick.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/** The drawer's Feedback item shows the feedback form; Share sends the invite to the app picked. */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void feedbackShowsTheForm() throws Exception {
        Activity feedback = AppProxyTest.openFromDrawer("Feedback");
        WebView page = feedback.findViewById(R.id.web_view);
        assertEquals("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTheInviteToThePickedApp() throws Exception {
        ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.ShareActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The label set here is the text the share list shows; the click below finds the row by
        // "Chat".
        pm.addActivityIfNotPresent(chat).nonLocalizedLabel = "Chat";
        // The filter must carry the action, the DEFAULT category and the text/plain type, because
        // an implicit ACTION_SEND query only resolves to activities that declare all three;
        // without any of them the chat app would not be listed.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        pm.addIntentFilterForActivity(chat, send);

        Activity share = AppProxyTest.openFromDrawer("Share");
        RecyclerView list = share.findViewById(R.id.faq_list);
        // Up to 50 rounds of 100 ms, about 5 s in all, stopping as soon as the adapter has an
        // item; the real sleep gives work on other threads time to finish, and the idle runs what
        // it posts to the main looper.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(AppLauncher.click(share.getWindow().getDecorView(), "Chat"));
        // The picked app must receive an ACTION_SEND aimed at its own component, carrying the
        // invite text.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(chat, sent.getComponent());
        assertEquals("Try Fast VPN, a fast and free VPN.", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
