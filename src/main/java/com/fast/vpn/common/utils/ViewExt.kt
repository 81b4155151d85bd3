/*
 * Holds two View helpers. The first is a click throttle that keeps the last accepted click time in
 * the view's R.id.cook tag. The second adds the system-bar top inset to the view's top margin in
 * portrait, skipping the update while an AdActivity is on top.
 */
package com.fast.vpn.common.utils

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.ActivityUtils
import com.fast.vpn.common.R
import com.google.android.gms.ads.AdActivity

/**
 * Returns true when a click should be ignored, with a default gap of 500 ms. Example: last
 * accepted at 1000; a click at 1300 is ignored, while one at 1600 passes and stores 1600.
 */
fun View.isClickThrottled(interval: Long = 0L): Boolean {
    val sureInterval = if (interval == 0L) 500L else interval
    val nowTime = System.currentTimeMillis()
    val lastTime = if (getTag(R.id.cook) != null) {
        getTag(R.id.cook) as Long
    } else {
        0L
    }
    // A stored time later than now resets the tag to 0 and lets the click through.
    if (lastTime > nowTime) {
        setTag(R.id.cook, 0L)
        return false
    }
    if (nowTime - lastTime < sureInterval) {
        return true
    }
    setTag(R.id.cook, nowTime)
    return false
}

/**
 * 适配刘海屏
 * 调用后会为View添加一个WindowInsets监听器，在回调中总是获取最新的WindowInsets，适配刘海屏
 */
fun View.setTopInsetMargin(enable: Boolean) {
    if (enable) {
        // Captured once here, so repeated inset callbacks add to the original margin rather than
        // piling up.
        val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            applyTopInset(this, topMargin, view, insets)
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}

/**
 * 应用刘海区域间距
 * @param hostView 宿主View，用来获取最新的Context
 * @param initialTopInsetDp 初始化的topInset，服务于setTopInsetMargin方法
 * @param view 适配WindowInsets时回调的View，未适配前一般等于原始View
 * @param insets WindowInsets
 * @return WindowInsets
 */
private fun applyTopInset(
    hostView: View,
    initialTopInsetDp: Int,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val isLandscape = hostView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    var topInset = 0

    // Example: original margin 16 and inset 24 give 40 in portrait, and 16 in landscape.
    if (!isLandscape) {
        topInset = windowInsets.top
    }
    runOutsideAdActivity {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val newTopMargin = initialTopInsetDp + topInset
            setMargins(
                leftMargin,
                newTopMargin,
                rightMargin,
                bottomMargin
            )
            // Reassigning layoutParams makes the view pick up the new margin.
            view.layoutParams = this
        }
    }
    // Insets are returned unconsumed, so child views still receive them.
    return insets
}

private fun runOutsideAdActivity(run: () -> Unit) {
    if (ActivityUtils.getTopActivity() !is AdActivity) {
        run.invoke()
    }
}
