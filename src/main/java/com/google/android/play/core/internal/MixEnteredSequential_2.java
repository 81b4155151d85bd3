/*
 * Writes each message to the Android log at error level, under the tag given when the logger was
 * built.
 */
package com.google.android.play.core.internal;

import android.util.Log;

/**
 * Logger bound to one tag.
 */
public final class MixEnteredSequential_2 {
    private final String tag;

    public MixEnteredSequential_2(String tag) {
        this.tag = tag;
    }

    public void RolesRotorsCommunication(String message) {
        Log.e(this.tag, message);
    }
}
