/*
 * Provides view helpers for click debouncing, status-bar top spacing and rounded clipping.
 * isFastClick keeps the last accepted click time in the view's tag under a fixed key, so every
 * caller on the same view shares one timer. The margin shift is skipped while an AdActivity is on
 * top.
 */
package com.bribeza.chat.utils

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.gms.ads.AdActivity

val View.isFastClick: Boolean
    get() {
        return isFastClick(0)
    }

private fun runUnlessAdActivity(function: () -> Unit) {
    val topActivity = ActivityUtils.getTopActivity()
    if (topActivity !is AdActivity) {
        function()
    }
}

/**
 * The status bar height is added to the margin read at call time, so calling this twice adds it
 * twice. When disabled, it only clears the window-insets listener and leaves the margins alone.
 */
fun View.setTopInsetMargin(isEnabled: Boolean) {
    if (isEnabled) {
        val initialTopMargin: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // 横屏时，状态栏不占用空间，照样会获得高度，所以对于横屏状态，我们不加状态栏高度
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val statusBarHeight: Int =
            if (!isLandscape) BarUtils.getStatusBarHeight() else 0

        runUnlessAdActivity {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                initialTopMargin + statusBarHeight,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin
            )
            layoutParams = marginLayoutParams
        }
    } else ViewCompat.setOnApplyWindowInsetsListener(
        this,
        null
    )
}

fun View.setRoundedOutline(cornerRadius: Int) {
    clipToOutline = true
    outlineProvider = RoundedOutlineProvider(cornerRadius)
}

// Returns true when the previous click was less than the interval ago.
fun View.isFastClick(clickInterval: Long): Boolean {
    var intervalTime = clickInterval
    // Zero selects the 500 ms default.
    intervalTime = if (intervalTime == 0L) 500 else intervalTime

    val currentTime = System.currentTimeMillis()
    val lastClickTime = if (getTag(-2076695469) != null) getTag(-2076695469) as Long else 0L

    // A stored time later than now resets the tag and lets the click through.
    if (lastClickTime > currentTime) {
        setTag(-2076695469, 0L)
        return false
    }

    // With the last click at 1000, now at 1300 and an interval of 500, the click counts as fast.
    // The stored time is not refreshed, so the window keeps running from the last accepted click.
    if (currentTime - lastClickTime < intervalTime) {
        return true
    }
    setTag(-2076695469, currentTime)
    return false
}
