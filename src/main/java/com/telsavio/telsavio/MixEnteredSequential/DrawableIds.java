/*
 * Returns a static drawable id that starts at -1 and is returned unchanged.
 */
package com.telsavio.telsavio.MixEnteredSequential;

import androidx.annotation.DrawableRes;

public class DrawableIds {

    @DrawableRes
    private static int drawableId = -1;

    @DrawableRes
    public static int getDrawableId() {
        return drawableId;
    }
}
