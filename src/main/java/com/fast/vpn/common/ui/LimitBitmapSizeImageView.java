package com.fast.vpn.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.fast.vpn.common.R;
import com.bribeza.base.util.MixEnteredSequential_2;

/**
 * 对Bitmap最大宽高有限制
 **/

@SuppressWarnings("all")
public class LimitBitmapSizeImageView extends AppCompatImageView {
    private static String TAG = LimitBitmapSizeImageView.class.getSimpleName();

    /**
     * Defaults used when the XML omits img_max_width or img_max_height.
     */
    private static int BITMAP_MAX_WIDTH = 360;
    private static int BITMAP_MAX_HEIGHT = 640;

    @DrawableRes
    private int mImageResourceId;
    private int mBitmapMaxWidth;
    private int mBitmapMaxHeight;
    private boolean mConfigUseRgb8888;

    public LimitBitmapSizeImageView(Context context) {
        super(context);
        initImageView(context, null);
    }

    public LimitBitmapSizeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initImageView(context, attrs);
    }

    public LimitBitmapSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageView(context, attrs);
    }

    /**
     * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
     * bitmaps using the decode* methods from {@link BitmapFactory}. This implementation calculates
     * the largest inSampleSize that is a power of 2 and keeps both the decoded width and height
     * equal to or larger than the limit width and height.
     *
     * @param context the context to use
     * @param options An options object with out* params already populated (run through a decode*
     *                method with inJustDecodeBounds==true
     * @return Sample size should be a power of 2
     */
    private int calculateInSampleSize(Context context, BitmapFactory.Options options) {
        /*
          Raw height and width of image
         */
        final int mImageSourceRawHeight = options.outHeight;
        final int mImageSourceRawWidth = options.outWidth;
        // inSampleSize 缩放的比例，缩放后的bitmap的大小为原来的 1/(inSampleSize*inSampleSize)
        int inSampleSize = 1;

        int displayWidthPixels = MixEnteredSequential_2.RolesRotorsCommunication(context);
        int displayHeightPixels = MixEnteredSequential_2.OmitSwedishNominally(context);

        // Each limit is the smaller of the screen size and the configured maximum. Example: a
        // 1080x2340 screen with a 360x640 maximum gives limits of 360x640.
        int mLimitWidth = displayWidthPixels >= mBitmapMaxWidth ? mBitmapMaxWidth : displayWidthPixels;
        int mLimitHeight = displayHeightPixels >= mBitmapMaxHeight ? mBitmapMaxHeight : displayHeightPixels;

        // An image already within both limits keeps inSampleSize 1, so it is never enlarged.
        // Example: a raw 1440x2560 image halves to 720x1280. The loop gives 2, then 4 (360>=360
        // and 640>=640), then stops at 180<360. inSampleSize is 4 and the decoded size is 360x640.
        if (mImageSourceRawHeight > mLimitHeight || mImageSourceRawWidth > mLimitWidth) {

            final int halfHeight = mImageSourceRawHeight / 2;
            final int halfWidth = mImageSourceRawWidth / 2;

            // Double inSampleSize while both halved dimensions stay at or above the limits
            while (halfHeight / inSampleSize >= mLimitHeight && halfWidth / inSampleSize >= mLimitWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private void initImageView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitBitmapSizeImageView, 0, 0);
            mImageResourceId = a.getResourceId(R.styleable.LimitBitmapSizeImageView_img_src, -1);
            mBitmapMaxWidth = a.getInteger(R.styleable.LimitBitmapSizeImageView_img_max_width, BITMAP_MAX_WIDTH);
            mBitmapMaxHeight = a.getInteger(R.styleable.LimitBitmapSizeImageView_img_max_height, BITMAP_MAX_HEIGHT);
            mConfigUseRgb8888 = a.getBoolean(R.styleable.LimitBitmapSizeImageView_img_use_rgb8888, false);
            a.recycle();
        }
        setImg(context);
    }

    private void setImg(Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel and has no alpha channel. ARGB_8888 uses 4 bytes per
            // pixel and is only used when img_use_rgb8888 is true.
            options.inPreferredConfig = mConfigUseRgb8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            // Disables density scaling, so the bounds and the sample size apply to the resource's
            // raw pixel size.
            options.inScaled = false;
            // The first pass fills only outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), mImageResourceId, options);
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            options.inSampleSize = calculateInSampleSize(context, options);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            setImageBitmap(BitmapFactory.decodeResource(context.getResources(), mImageResourceId, options));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
