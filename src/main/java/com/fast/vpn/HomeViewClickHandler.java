/*
 * Adapts HomeActivity's onViewClick to a Kotlin one-argument function, so callers expecting
 * Function1 can route clicked views to the activity.
 */
package com.fast.vpn;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeViewClickHandler implements Function1 {
    public final HomeActivity activity;

    public HomeViewClickHandler(HomeActivity homeActivity) {
        super();
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object v$) {
        // The cast throws ClassCastException for any argument that is not a View.
        this.activity.onViewClick((View) v$);
        return null;
    }
}
