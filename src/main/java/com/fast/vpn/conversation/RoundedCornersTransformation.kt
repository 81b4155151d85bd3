package com.fast.vpn.conversation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角剪裁
 */
class RoundedCornersTransformation(
    private val topLeftRadius: Float = 0f,
    private val topRightRadius: Float = 0f,
    private val bottomLeftRadius: Float = 0f,
    private val bottomRightRadius: Float = 0f
) : BitmapTransformation() {
    /**
     * The radii are passed through unchanged. Any radius not given to the constructor stays 0f.
     */
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The inner call's result is the bitmap handed to the outer call. The four radii follow in
        // top-left, top-right, bottom-right, bottom-left order.
        return TransformationUtils.roundedCorners(
            pool,
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight),
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
