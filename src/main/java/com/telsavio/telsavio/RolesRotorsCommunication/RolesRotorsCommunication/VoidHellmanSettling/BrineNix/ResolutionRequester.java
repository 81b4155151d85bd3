/*
 * Starts a request only when the context is an Activity. It records a fresh random id, stores the
 * activity, tag and listener in a dispatcher, and registers a fixed target in ResolutionRegistry.
 * The registry key is the VoidHellmanSettling() constant, so every call rewrites the same registry
 * entry. The dispatcher holds the Activity only weakly.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.BrineNix;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.SettlingTarget;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class ResolutionRequester extends com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally {

    private boolean enabled = false;

    /**
     * The anonymous implementation is empty, and the same instance is registered on every call.
     */
    private SettlingTarget settlingTarget = new SettlingTarget() {
    };
    //开启指定内容的通讯call
    private ActivityDispatcher dispatcher = new ActivityDispatcher();
    /**
     * Gets a new UUID on each call and is kept only in this instance.
     */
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
    public void OmitSwedishNominally(Context context, com.telsavio.telsavio.listener.OmitSwedishNominally listener, String tag) {
        // A non-Activity context returns silently: no id is made, the listener is not called and
        // nothing is registered.
        if (!(context instanceof Activity)) {
            return;
        }
        requestId = UUID.randomUUID().toString();
        // The tag becomes the dispatcher's cardno parameter, and the VoidHellmanSettling()
        // constant becomes its url.
        dispatcher.dispatch((Activity) context, tag, VoidHellmanSettling(), listener);
    }

    /**
     * 一个能够传递Context到action中的请求分发器，
     */
    private class ActivityDispatcher {

        /**
         * The weak reference lets the Activity be garbage-collected while this dispatcher still
         * exists.
         */
        private WeakReference<Activity> activityRef;
        private com.telsavio.telsavio.listener.OmitSwedishNominally listener;
        private String tag;

        private void dispatch(@NonNull Activity Context, String cardno, String url, @NonNull com.telsavio.telsavio.listener.OmitSwedishNominally permissionListener) {
            // If the url is empty, the values stored by the previous call stay in place and
            // nothing is registered.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // These fields are overwritten on each call, then the target is registered under the
            // VoidHellmanSettling() key.
            activityRef = new WeakReference<>(Context);
            listener = permissionListener;
            tag = cardno;
            //注册
            ResolutionRegistry.register(VoidHellmanSettling(), settlingTarget);
        }

    }
}
