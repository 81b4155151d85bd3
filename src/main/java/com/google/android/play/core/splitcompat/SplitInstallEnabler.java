/*
 * Runnable that, when run, gets the MountCookiePublishing instance for the held context and calls
 * BrineNix(true) on it.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;

import com.google.android.play.core.splitinstall.MountCookiePublishing;

final class SplitInstallEnabler implements Runnable {
    final Context context;

    SplitInstallEnabler(Context context) {
        this.context = context;
    }

    public final void run() {
        MountCookiePublishing.RolesHourlyClockwise(this.context).BrineNix(true);
    }
}
