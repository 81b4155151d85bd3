/*
 * Null-tolerant wrappers over View pivot and scale setters; each call does nothing when the view
 * is null, which lets SlidingMenu scale content before setMenuAndContent has supplied it.
 */
package com.fast.vpn.tool.slidemenu;

import android.view.ViewGroup;

public class ViewTransformUtils {
    public static void setPivotX(ViewGroup mContent, int i) {
        if (mContent == null) return;
        mContent.setPivotX(i);
    }

    public static void setPivotY(ViewGroup mContent, int i) {
        if (mContent == null) return;
        mContent.setPivotY(i);
    }

    public static void setScaleY(ViewGroup mContent, float scale) {
        if (mContent == null) return;
        mContent.setScaleY(scale);
    }

    public static void setScaleX(ViewGroup mContent, float scale) {
        if (mContent == null) return;
        mContent.setScaleX(scale);
    }
}
