/*
 * Handles a request only for an Activity context. It creates a random id, publishes it through
 * RequestIdHolder, and passes the activity, tag and listener to a dispatcher. The dispatcher
 * stores these and registers a fixed empty target in SettlingRegistry, keyed by the
 * VoidHellmanSettling() constant. As a result, every call overwrites the same registry entry. The
 * Activity is held only through a weak reference.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.RolesRotorsCommunication;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.SettlingTarget;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class SettlingRequester extends com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally {

    /**
     * Empty anonymous target, reused for every registration.
     */
    private SettlingTarget settlingTarget = new SettlingTarget() {
    };
    //开启指定内容的通讯call
    private ActivityDispatcher dispatcher = new ActivityDispatcher();
    private String requestId;


    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;
    }

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally_4;
    }

    @Override
    public void OmitSwedishNominally(Context Context, com.telsavio.telsavio.listener.OmitSwedishNominally listener, String tag) {
        if (!(Context instanceof Activity)) {
            return;
        }
        requestId = UUID.randomUUID().toString();
        // Runs before dispatch, so the shared id changes even if dispatch then returns early on an
        // empty url.
        RequestIdHolder.currentRequestId = requestId;
        // The tag is passed as cardno and the constant as url.
        dispatcher.dispatch((Activity) Context, tag, VoidHellmanSettling(), listener);
    }

    /**
     * 一个能够传递Context到action中的请求分发器，
     */
    private class ActivityDispatcher {

        /**
         * The weak reference does not keep the Activity alive.
         */
        private WeakReference<Activity> activityRef;
        private com.telsavio.telsavio.listener.OmitSwedishNominally listener;
        private String tag;

        private void dispatch(@NonNull Activity Context, String cardno, String url, @NonNull com.telsavio.telsavio.listener.OmitSwedishNominally permissionListener) {
            // An empty url skips both storing and registration.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            activityRef = new WeakReference<>(Context);
            listener = permissionListener;
            tag = cardno;
            //注册
            SettlingRegistry.register(VoidHellmanSettling(), settlingTarget);
        }

    }
}
