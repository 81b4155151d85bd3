/*
 * Extends MaxReaderVariations_2 with an immutable int, long and String, handing the first two
 * constructor arguments to the superclass.
 */
package com.google.android.play.core.assetpacks;

final class LooseStrictUnderage extends MaxReaderVariations_2 {
    final int BrineNix;
    final long VoidHellmanSettling;
    final String RuleRegularAssistive;

    LooseStrictUnderage(int i, String s, int i2, long value, String s2) {
        super(i, s);
        this.BrineNix = i2;
        this.VoidHellmanSettling = value;
        this.RuleRegularAssistive = s2;
    }
}
