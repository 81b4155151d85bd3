/*
 * Turns a horizontal scroll view into a drawer: its one LinearLayout child holds a menu pane and a
 * content pane side by side, and the scroll x decides how much menu shows, with mMenuWidth meaning
 * closed and 0 meaning open. onMeasure sizes both panes once from the screen width,
 * onScrollChanged shrinks the content toward 0.8 as the menu opens and watches for fast scrolls,
 * and onTouchEvent snaps open or shut on finger lift. setMenuAndContent supplies the content pane
 * to scale and closes the drawer once after layout; isOpen records the snapped state.
 */
package com.fast.vpn.tool.slidemenu;

import com.bribeza.base.util.MixEnteredSequential_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SlidingMenu extends HorizontalScrollView {
    private final static String TAG = SlidingMenu.class.getSimpleName();

    /**
     * Change in pixels between two scroll callbacks above which movement counts as a fast scroll.
     */
    private static int MIN_SCROLL_SPEED = 30;

    private int mScreenWidth;
    private int mHalfMenuWidth;

    /**
     * Replaced by a third of the screen width in onMeasure and in the three-argument constructor.
     */
    private int mMenuRightPadding = 30;

    private int mMenuWidth;

    /**
     * once is set by the first layout that reports a change, and from then on onMeasure keeps the
     * pane widths it already set.
     */
    private boolean once;
    private boolean twice;

    private ViewGroup mMenu;
    private ViewGroup mContent;

    // set when a fast scroll is detected
    private boolean isScroll = false;
    /**
     * Updated when a snap scroll starts, not when it ends.
     */
    public boolean isOpen = false;

    private int mScrollX;

    private View mMask;
    // 关闭抽屉
    private boolean closeOnce = false;

    /**
     * Scrolls only when isOpen, but the mask is made unclickable either way.
     */
    public void closeMenu() {
        if (isOpen) {
            this.smoothScrollTo(mMenuWidth, 0);
            isOpen = false;
        }
        if (mMask != null) {
            mMask.setClickable(false);
        }
    }

    /**
     * Runs at most once per instance and ignores isOpen, so the drawer starts closed.
     */
    public void closeMenuOnce() {
        if (!closeOnce) {
            closeOnce = true;
            this.smoothScrollTo(mMenuWidth, 0);
            isOpen = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (once && !twice) {
            this.twice = true;
        }
        if (changed) {
            this.once = true;
        }
    }

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this and the three-argument constructor set mScreenWidth, which onMeasure uses to
        // size both panes.
        mScreenWidth = MixEnteredSequential_2.RolesRotorsCommunication(context);

    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScreenWidth = MixEnteredSequential_2.RolesRotorsCommunication(context);
        mMenuRightPadding = mScreenWidth / 3;
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Expects child 0 to be a LinearLayout with the menu at index 0 and the content at index
        // 1. Example: a 1080 px screen gives padding 360, menu 720 and half 360, while the content
        // gets the full 1080.
        if (!once) {
            LinearLayout wrapper = (LinearLayout) getChildAt(0);

            ViewGroup menu = (ViewGroup) wrapper.getChildAt(0);
            ViewGroup content = (ViewGroup) wrapper.getChildAt(1);

            // the menu leaves a third of the screen uncovered
            mMenuRightPadding = mScreenWidth / 3;
            mMenuWidth = mScreenWidth - mMenuRightPadding;
            mHalfMenuWidth = mMenuWidth / 2;

            menu.getLayoutParams().width = mMenuWidth;

            content.getLayoutParams().width = mScreenWidth;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Example with a 720 px menu: l = 720 gives scale 1.0 (closed), l = 360 gives 0.9, l = 0
        // gives 0.8 (open).
        float scalePercent = l * 1.0f / mMenuWidth;
        // 1 - 0 : 0.8 - 1.0
        float scale = (float) (0.8f + scalePercent * 0.2f);

        // Pivot at the left edge and vertical middle, so the content shrinks toward the side next
        // to the menu.
        ViewTransformUtils.setPivotX(mContent, 0);
        ViewTransformUtils.setPivotY(mContent, mContent.getHeight() / 2);
        ViewTransformUtils.setScaleX(mContent, scale);
        ViewTransformUtils.setScaleY(mContent, scale);

        // tem is the scroll change since the last callback; over 30 px either way starts a fast
        // scroll, and a change within 4 px either way ends it.
        int tem = l - oldl;

        if (!isScroll) {
            if (tem > MIN_SCROLL_SPEED || tem < -MIN_SCROLL_SPEED) {
                isScroll = true;
                mScrollX = tem;
            }
        }
        if (tem < 5 && tem > -5) {
            isScroll = false;
        }
    }


    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // After a fast scroll, lift toggles by isOpen, not by position or direction.
                if (isScroll) {
                    toggle();
                    return true;
                }
                // 隐藏在左边的宽度
                int scrollX = getScrollX();
                // With a 720 px menu, lifting at scrollX 400 closes to 720, while lifting at 300
                // opens to 0.
                if (scrollX > mHalfMenuWidth) {
                    this.smoothScrollTo(mMenuWidth, 0);
                    isOpen = false;
                } else {
                    this.smoothScrollTo(0, 0);
                    isOpen = true;
                }
                return true;
        }
        // Other actions go to HorizontalScrollView so dragging still scrolls.
        return super.onTouchEvent(ev);
    }


    public void openMenu() {
        if (isOpen) return;
        this.smoothScrollTo(0, 0);
        isOpen = true;
        if (mMask != null) {
            mMask.setClickable(true);
        }
    }

    public void setMenuAndContent(ViewGroup mMenu, ViewGroup mContent) {

        this.mContent = mContent;
        this.mMenu = mMenu;

        // The close is posted rather than run inline, since mMenuWidth stays 0 until onMeasure has
        // run.
        post(new Runnable() {
            @Override
            public void run() {
                closeMenuOnce();
            }
        });
    }

    public void toggle() {
        if (isOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

}
