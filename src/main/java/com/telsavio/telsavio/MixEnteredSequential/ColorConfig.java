/*
 * Keeps resource ids for gray, white and black colours in static fields initialised from R. Only
 * the gray id is exposed, through getTextGrayColor, which returns it unchanged.
 */
package com.telsavio.telsavio.MixEnteredSequential;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.telsavio.telsavio.R;

public class ColorConfig {

    @ColorRes
    private static int textGrayColor = R.color.text_gray;

    @DrawableRes
    private static int whiteColor = R.color.white;

    @ColorRes
    private static int blackColor = R.color.black;

    @ColorRes
    public static int getTextGrayColor() {
        return textGrayColor;
    }


}
