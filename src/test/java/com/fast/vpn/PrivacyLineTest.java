/*
 * Reads Home's privacy line as a Spanned, finds its clickable span and calls onClick directly. It
 * then starts the activity that the click opened and checks the url its web view loaded.
 * AppLauncher.texts collects the texts on screen, which checks that the full sentence is visible.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.more.ProxyInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Before the first connect Home shows the privacy line, whose link opens the policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLineTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void privacyLinkOpensThePolicy() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        TextView line = home.findViewById(R.id.tv_privacy);
        assertTrue(AppLauncher.texts(home.getWindow().getDecorView()).contains("By Using this app, you agree the Privacy Policy."));
        Spanned text = (Spanned) line.getText();
        // getSpans covers the whole text; links[0] is the first clickable span, and the text it
        // covers must be exactly "Privacy Policy".
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calling onClick with the TextView as the widget does what a tap on the link does,
        // without hit testing on the layout.
        links[0].onClick(line);

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(ProxyInfoActivity.class.getName(), page.getComponent().getClassName());
        WebView web = AppLauncher.start(page).findViewById(R.id.web_view);
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
    }
}
