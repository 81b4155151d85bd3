/*
 * Exercises two custom views that no screen creates in this test. SlidingMenu is built in code
 * around a menu frame and a content frame inside an AboutActivity host, then opened and closed.
 * LimitBitmapSizeImageView is built from attribute sets with and without size limits. settle
 * advances the looper and draws frames so that smooth scrolls and scale changes finish before
 * positions are asserted.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.more.AboutActivity;
import com.fast.vpn.common.ui.LimitBitmapSizeImageView;
import com.fast.vpn.tool.slidemenu.SlidingMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The sliding menu and the size-limited image view, which only layouts would use. */
@RunWith(RobolectricTestRunner.class)
public class SlidingAndImageViewsTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly built host
     * activity.
     */
    private final AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();

    @Test
    public void slidingMenuOpensAndCloses() {
        SlidingMenu slidingMenu = new SlidingMenu(host, Robolectric.buildAttributeSet().build());
        LinearLayout wrapper = new LinearLayout(host);
        FrameLayout menu = new FrameLayout(host);
        FrameLayout content = new FrameLayout(host);
        // The zero widths given here are replaced by SlidingMenu, as the width check below shows.
        wrapper.addView(menu, new LinearLayout.LayoutParams(0, 100));
        wrapper.addView(content, new LinearLayout.LayoutParams(0, 100));
        slidingMenu.addView(wrapper);
        host.setContentView(slidingMenu);
        slidingMenu.setMenuAndContent(menu, content);
        settle();
        // the menu takes two thirds of the screen and starts hidden
        int screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        // On a 320-pixel-wide display, 320/3 is 106 in integer division, so the menu is 214 wide.
        // A scroll offset equal to that width keeps the menu scrolled out of view.
        assertEquals(screenWidth - screenWidth / 3, menu.getWidth());
        assertEquals(menu.getWidth(), slidingMenu.getScrollX());

        slidingMenu.openMenu();
        settle();
        assertTrue(slidingMenu.isOpen);
        // Open means scrolled fully to the start, with the content shrunk to 80 percent.
        assertEquals(0, slidingMenu.getScrollX());
        assertEquals(0.8f, content.getScaleX(), 0.01f);

        slidingMenu.closeMenu();
        settle();
        assertFalse(slidingMenu.isOpen);
        // Closing returns to the hidden scroll position and restores the content to full size.
        assertEquals(menu.getWidth(), slidingMenu.getScrollX());
        assertEquals(1f, content.getScaleX(), 0.01f);
    }

    @Test
    public void imageViewDecodesWithinItsMaximumSize() {
        // usa_ic_vip2 is 72 x 72 pixels
        LimitBitmapSizeImageView limited = new LimitBitmapSizeImageView(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.img_src, "@mipmap/usa_ic_vip2")
                .addAttribute(R.attr.img_max_width, "36")
                .addAttribute(R.attr.img_max_height, "36")
                .build());
        // With a 36 by 36 maximum, the 72-pixel image is decoded at half its width.
        assertEquals(36, ((BitmapDrawable) limited.getDrawable()).getBitmap().getWidth());
        LimitBitmapSizeImageView unlimited = new LimitBitmapSizeImageView(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.img_src, "@mipmap/usa_ic_vip2")
                .build());
        // With no limit attributes, the bitmap keeps its full 72-pixel width.
        assertEquals(72, ((BitmapDrawable) unlimited.getDrawable()).getBitmap().getWidth());
    }

    /** Runs the main looper and draws frames until the smooth scroll has ended. */
    private void settle() {
        // A 1 by 1 bitmap is enough, because the draws are there to move the scroll forward, not
        // to produce pixels.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Twenty rounds of 50 ms give one second of virtual time for the scroll to end.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.getWindow().getDecorView().draw(frame);
        }
    }
}
