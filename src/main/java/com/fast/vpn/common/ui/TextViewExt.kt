/*
 * Renders an HTML string into a TextView and turns the first occurrence of one substring into a
 * colored, non-underlined tap target. Taps on it are forwarded to the callback.
 */
package com.fast.vpn.common.ui

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setClickableHtmlText(str: String, discolorStr: String, @ColorInt color: Int, callBack: (view: View) -> Unit) {
    val sequence = Html.fromHtml(str)
    val style = SpannableStringBuilder()
    style.append(sequence)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callBack(widget)
        }
    }
    // Extends UnderlineSpan only to override drawing: the paint gets the given color and its
    // underline is turned off.
    val colorSpan = object : UnderlineSpan() {
        //改变选中文字的样式
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color//设置文字颜色
            ds.isUnderlineText = false//去掉下划线
        }
    }
    val strStr = style.toString()
    //开始位置
    val start = strStr.indexOf(discolorStr, 0, false)
    //结束位置
    style.setSpan(clickableSpan, start, start + discolorStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    style.setSpan(colorSpan, start, start + discolorStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without LinkMovementMethod, the TextView would not route touches to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    text = style
}
