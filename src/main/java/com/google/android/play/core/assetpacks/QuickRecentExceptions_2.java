/*
 * One pack-promotion request. Besides the session id and pack name kept by the superclass, it
 * records source and destination statuses and a version code.
 */
package com.google.android.play.core.assetpacks;

final class QuickRecentExceptions_2 extends MaxReaderVariations_2 {

    final int BrineNix;
    final int VoidHellmanSettling;
    final long RuleRegularAssistive;

    QuickRecentExceptions_2(int sessionId, String packName, int sourceStatus, int destinationStatus, long versionCode) {
        super(sessionId, packName);
        this.BrineNix = sourceStatus;
        this.VoidHellmanSettling = destinationStatus;
        this.RuleRegularAssistive = versionCode;
    }
}
