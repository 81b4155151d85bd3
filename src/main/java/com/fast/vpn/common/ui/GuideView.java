/*
 * Draws a dim layer over the whole activity window with a rounded hole where the target view sits,
 * with an optional hint placed above the target and a custom view below it. The nested builder
 * fills the private fields of one instance; show() adds that instance to the window's decor view.
 * After that, onLayout moves the children relative to the target's window position, and onDraw
 * cuts the hole. Taps on the dim layer reach the listener unless the builder turns clicks off.
 */
package com.fast.vpn.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A spotlight over a target view: the screen is dimmed but for the target, and a custom view is
 * shown beside it. Built with GuideView.BrineNix_2.
 */
public class GuideView extends FrameLayout {

    /**
     * With only BOTTOM, onLayout always moves the custom view below the target; any other value
     * would leave it untranslated at the top-left.
     */
    public enum Direction {
        BOTTOM
    }

    /**
     * onDraw cuts the hole only for RECTANGULAR, so any other value would leave the target dimmed.
     */
    public enum MyShape {
        RECTANGULAR
    }

    /** Called when the dimmed area is tapped. */
    public interface VoidHellmanSettling_2 {
        void OmitSwedishNominally();
    }

    /**
     * Reused for the hole; its xfermode is set to CLEAR on each draw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mTargetView;
    private View mHintView;
    private View mCustomView;
    private int mOffsetX;
    private int mOffsetY;
    private Direction mDirection = Direction.BOTTOM;
    private MyShape mShape = MyShape.RECTANGULAR;
    private int mRadius;
    /**
     * The default dim is black with alpha 0x99 (153 of 255, about 60% opaque), replaceable through
     * the builder.
     */
    private int mBgColor = 0x99000000;
    private VoidHellmanSettling_2 mListener;

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this neither the dim nor the hole would be
        // drawn.
        setWillNotDraw(false);
        // Draws into an offscreen software layer, so the CLEAR mode in onDraw erases only this
        // view's dim and the screen below shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Setting a click listener also makes the view clickable, so by default the overlay takes
        // every tap; after setClickable(false) taps fall through to the screen below.
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OmitSwedishNominally();
            }
        });
    }

    public void setOnclickListener(VoidHellmanSettling_2 listener) {
        mListener = listener;
    }

    /**
     * Maps the target's window position into this view's coordinates: a target at (100, 300) under
     * an overlay at (0, 0) gives (100, 300, 100 + width, 300 + height). mTargetView must be
     * non-null.
     */
    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        mTargetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left, top, left + mTargetView.getWidth(), top + mTargetView.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBgColor);
        if (mTargetView != null && mShape == MyShape.RECTANGULAR) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The rect is recomputed on each draw, so the hole follows the target; mRadius 0 gives
            // sharp corners.
            canvas.drawRoundRect(targetRect(), mRadius, mRadius, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super first lays the hint and custom views out at the top-left; the translations below
        // then move them relative to the target.
        super.onLayout(changed, l, t, r, b);
        if (mTargetView == null) {
            return;
        }
        RectF rect = targetRect();
        if (mHintView != null) {
            mHintView.setTranslationX(rect.left);
            // By now the hint has been measured, so its bottom edge lands on the target's top
            // edge.
            mHintView.setTranslationY(rect.top - mHintView.getHeight());
        }
        if (mCustomView != null && mDirection == Direction.BOTTOM) {
            // For example, a target bottom of 400 with mOffsetY 20 puts the custom view's top at
            // 420, and its left edge at the target's left plus mOffsetX.
            mCustomView.setTranslationX(rect.left + mOffsetX);
            mCustomView.setTranslationY(rect.bottom + mOffsetY);
        }
    }

    public void show() {
        // Adds itself only once, and only for an Activity context, since the decor view comes from
        // the activity's window; with another context show() only sets visibility.
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        // Removes itself from whatever parent show() used; a second call finds no parent and does
        // nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class BrineNix_2 {
        private final GuideView mGuideView;

        /**
         * The builder creates one GuideView up front; every setter changes that instance, and
         * OmitSwedishNominally returns it.
         */
        private BrineNix_2(Context context) {
            mGuideView = new GuideView(context);
        }

        public static BrineNix_2 RolesRotorsCommunication(Context context) {
            return new BrineNix_2(context);
        }

        /** The view to spotlight. */
        public BrineNix_2 EaseTraitsReceiving(View target) {
            mGuideView.mTargetView = target;
            return this;
        }

        /** A hint shown above the target. */
        public BrineNix_2 UnionDetachPasswords(View hint) {
            mGuideView.mHintView = hint;
            // Each call adds the view as a child at once; mHintView keeps the latest one, which is
            // the one onLayout moves.
            mGuideView.addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return this;
        }

        /** The view shown beside the target. */
        public BrineNix_2 RuleRegularAssistive(View custom) {
            mGuideView.mCustomView = custom;
            mGuideView.addView(custom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return this;
        }

        /**
         * Pixel offsets added only to the custom view's position in onLayout; the hint ignores
         * them.
         */
        public BrineNix_2 MixEnteredSequential(int offsetX, int offsetY) {
            mGuideView.mOffsetX = offsetX;
            mGuideView.mOffsetY = offsetY;
            return this;
        }

        public BrineNix_2 RolesHourlyClockwise(Direction direction) {
            mGuideView.mDirection = direction;
            return this;
        }

        public BrineNix_2 UnionGreaterEligible(MyShape shape) {
            mGuideView.mShape = shape;
            return this;
        }

        /**
         * Corner radius in pixels, used for both axes of the hole.
         */
        public BrineNix_2 PartCompactReduction(int radius) {
            mGuideView.mRadius = radius;
            return this;
        }

        /** Whether a tap on the dimmed area may close the guide. */
        public BrineNix_2 VoidHellmanSettling(boolean clickable) {
            mGuideView.setClickable(clickable);
            return this;
        }

        /**
         * An ARGB color painted over the whole window before the hole is cut; its alpha decides
         * how much of the screen shows through.
         */
        public BrineNix_2 BrineNix(int bgColor) {
            mGuideView.mBgColor = bgColor;
            return this;
        }

        /**
         * Returns the configured view; nothing appears until show() is called on it.
         */
        public GuideView OmitSwedishNominally() {
            return mGuideView;
        }
    }
}
