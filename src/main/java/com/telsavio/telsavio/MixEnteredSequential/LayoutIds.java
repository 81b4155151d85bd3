/*
 * Holds four static layout ids, each starting at -1, and returns each through its own getter
 * without changing it.
 */
package com.telsavio.telsavio.MixEnteredSequential;

import androidx.annotation.LayoutRes;

public class LayoutIds {

    @LayoutRes
    private static int layoutOne = -1;

    @LayoutRes
    private static int layoutTwo = -1;

    @LayoutRes
    private static int layoutThree = -1;

    @LayoutRes
    private static int layoutFour = -1;

    public static int getLayoutFour() {
        return layoutFour;
    }

    public static int getLayoutThree() {
        return layoutThree;
    }

    public static int getLayoutTwo() {
        return layoutTwo;
    }

    @LayoutRes
    public static int getLayoutOne() {
        return layoutOne;
    }
}
