/*
 * Declares one method that maps an int and a String to an int.
 */
package com.google.android.play.core.assetpacks;

interface MaskStartedDisappear {
    int OmitSwedishNominally(int i, String s);
}
