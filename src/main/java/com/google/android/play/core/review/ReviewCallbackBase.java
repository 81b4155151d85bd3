/*
 * Base callback for review requests that holds the review manager, a logger and the task source
 * that subclasses complete with a result. Its handler calls requestReviewFlow on the manager's
 * review service and then logs the callback name; subclasses call it first and then deliver their
 * value.
 */
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.VoidHellmanSettling_2;
import com.google.android.play.core.tasks.SerifServiceSurrogate;

class ReviewCallbackBase<T> extends VoidHellmanSettling_2 {
    final com.google.android.play.core.internal.RolesHourlyClockwise logger;
    final ReviewManager reviewManager;
    final SerifServiceSurrogate<T> taskSource;

    ReviewCallbackBase(ReviewManager reviewManager, com.google.android.play.core.internal.RolesHourlyClockwise logger, SerifServiceSurrogate taskCompletionSource) {
        this.reviewManager = reviewManager;
        this.logger = logger;
        this.taskSource = taskCompletionSource;
    }

    public void VsRevertUpdating(Bundle bundle) throws RemoteException {
        this.reviewManager.reviewService.requestReviewFlow();
        this.logger.VoidHellmanSettling("onGetLaunchReviewFlowInfo");
    }
}
