package com.fast.vpn.conversation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.ArrowObjectTransferred.RuleRegularAssistive
import com.bumptech.glide.load.resource.bitmap.AtpHelpersAccumulator
import com.bumptech.glide.load.resource.bitmap.RolesHourlyClockwise
import java.security.MessageDigest

/**
 * 圆角剪裁
 */
class RoundedCornersTransformation(
    private val topLeftRadius: Float = 0f,
    private val topRightRadius: Float = 0f,
    private val bottomLeftRadius: Float = 0f,
    private val bottomRightRadius: Float = 0f
) : RolesHourlyClockwise() {
    /**
     * The radii are passed through unchanged. Any radius not given to the constructor stays 0f.
     */
    override fun BrineNix(
        pool: RuleRegularAssistive,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The inner call's result is the bitmap handed to the outer call. The four radii follow in
        // top-left, top-right, bottom-left, bottom-right order.
        return AtpHelpersAccumulator.MountCookiePublishing(
            pool,
            AtpHelpersAccumulator.RolesRotorsCommunication(pool, toTransform, outWidth, outHeight),
            topLeftRadius,
            topRightRadius,
            bottomLeftRadius,
            bottomRightRadius
        )
    }

    override fun OmitSwedishNominally(messageDigest: MessageDigest) {
    }
}
