/*
 * Shows three VIP screens directly from a plain AboutActivity host: the guide popup, the
 * rewarded-video loading dialog and a plan card. Callbacks are captured in one-element arrays so
 * the lambdas can set them. Text lists come from AppLauncher.texts, and looper time is advanced by
 * hand to get past the loading dialog's countdown.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.more.AboutActivity;
import com.fast.vpn.popup.VipGuidePopup;
import com.fast.vpn.regions.VipGetLoadingDialogFragment;
import com.fast.vpn.vip.bean.VipCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import CocoaOffsetsOptional.VipCardData;
import kotlin.Unit;

/** The VIP screens that nothing in this version opens, shown through their own public calls. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    private final AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();

    @Test
    public void guidePopupListsThePerksAndItsButtonRunsTheAction() {
        // A one-element array, because a lambda can only capture effectively final locals.
        boolean[] clicked = {false};
        // The action has a Kotlin function type, so the lambda must return Unit.INSTANCE.
        new VipGuidePopup(host).showPopup(() -> {
            clicked[0] = true;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Comparing the exact list, in order, also shows that the popup has no other text.
        assertEquals(Arrays.asList("Faster access speed", "No ads", "Unlimited connection time", "VIP servers", "Upgrade to VIP"),
                AppLauncher.texts(popup.getWindow().getDecorView()));
        assertTrue(AppLauncher.click(popup.getWindow().getDecorView(), "Upgrade to VIP"));
        assertTrue(clicked[0]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void loadingDialogRetryLoadsTheRewardedVideoThenHandsOn() {
        boolean[] dismissed = {false};
        // The listener records the dismissal that is expected once a video has loaded.
        VipGetLoadingDialogFragment dialog = VipGetLoadingDialogFragment.showDialog(host, d -> dismissed[0] = true);
        TextView label = dialog.getView().findViewById(R.id.tv_loading_video_ads);
        assertEquals("Loading Ads(5)...", label.getText().toString());
        // Six seconds of virtual time outlast the five-second countdown shown in the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // no video was loaded: the label asks for a retry, which loads one through TaldaDor
        assertEquals("Loading Failed!\nTry Again!", label.getText().toString());
        assertFalse(TaldaDor.RewardedAds.isRewardedAdReady(host));
        // performClick returns true only when a click listener ran, so this also shows that the
        // failed label takes clicks.
        assertTrue(label.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six more seconds after the retry let the video load, run the dismiss callback and hide
        // the dialog.
        assertTrue(TaldaDor.RewardedAds.isRewardedAdReady(host));
        assertTrue(dismissed[0]);
        assertFalse(dialog.isShow());
    }

    @Test
    public void vipCardShowsThePlan() {
        VipCardData plan = new VipCardData();
        plan.title = "12 months";
        plan.discount = "-50%";
        plan.currentPrice = "29.99";
        plan.originalPrice = "59.99";
        plan.subTitle3 = "Billed yearly";
        VipCard card = new VipCard(host);
        card.setData(plan);
        // The card adds the $US prefix to both prices, and the texts come in the card's view
        // order.
        assertEquals(Arrays.asList("$US29.99", "$US59.99", "-50%", "12 months", "Billed yearly"), AppLauncher.texts(card));
        TextView original = card.findViewById(R.id.tv_original_price);
        // The original price is drawn with the strike-through paint flag set.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
