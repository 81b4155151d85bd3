/*
 * Declares two review operations: requestReviewFlow yields a ReviewInfo, which launchReviewFlow
 * then takes along with an Activity.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.VoidHellmanSettling_2;

public interface ReviewService {
    @NonNull
    VoidHellmanSettling_2<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo);

    @NonNull
    VoidHellmanSettling_2<ReviewInfo> requestReviewFlow();
}
