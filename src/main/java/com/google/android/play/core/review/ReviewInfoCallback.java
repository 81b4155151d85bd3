/*
 * Review callback whose handler runs the base step, then reads the PendingIntent stored under
 * "confirmation_intent" in the bundle, wraps it with ReviewInfo.RolesRotorsCommunication and hands
 * the result to the task source. Its logger is tagged "OnRequestInstallCallback".
 */
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.tasks.SerifServiceSurrogate;

final class ReviewInfoCallback extends ReviewCallbackBase<ReviewInfo> {
    ReviewInfoCallback(ReviewManager reviewManager, SerifServiceSurrogate taskCompletionSource) {
        super(reviewManager, new com.google.android.play.core.internal.RolesHourlyClockwise("OnRequestInstallCallback"), taskCompletionSource);
    }

    public final void VsRevertUpdating(Bundle bundle) throws RemoteException {
        super.VsRevertUpdating(bundle);
        this.taskSource.RuleRegularAssistive(ReviewInfo.RolesRotorsCommunication((PendingIntent) bundle.get("confirmation_intent")));
    }
}
