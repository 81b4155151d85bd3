package com.google.android.play.core.assetpacks;

/**
 * Base of the pack tasks: the session id and the pack name.
 */
class MaxReaderVariations_2 {
    final int OmitSwedishNominally;
    final String RolesRotorsCommunication;

    MaxReaderVariations_2(int sessionId, String packName) {
        this.OmitSwedishNominally = sessionId;
        this.RolesRotorsCommunication = packName;
    }
}
