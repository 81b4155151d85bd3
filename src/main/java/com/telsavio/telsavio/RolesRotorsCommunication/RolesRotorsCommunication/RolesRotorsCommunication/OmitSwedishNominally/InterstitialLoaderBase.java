/*
 * Base class for interstitial loaders. OmitSwedishNominally starts a load for the subclass's ad
 * unit id through the inner Loader, and SerifServiceSurrogate sets a status listener that is told
 * when a load begins. Loader skips the request when the unit id is empty, the context is null, or
 * AdCache reports the unit as already loading or loaded. Otherwise it creates a fresh AdHolder
 * under a new random request id and starts it.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

public abstract class InterstitialLoaderBase extends com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally {
    private com.telsavio.telsavio.listener.RolesRotorsCommunication_2 listener;
    private Loader loader = new Loader();

    InterstitialLoaderBase() {
    }

    @Override
    public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.listener.OmitSwedishNominally adItemListener, String actionName) {
        loader.load(context, VoidHellmanSettling(), actionName, adItemListener);
    }

    @Override
    public void SerifServiceSurrogate(com.telsavio.telsavio.listener.RolesRotorsCommunication_2 adStatusListener) {
        this.listener = adStatusListener;
    }

    private class Loader {

        private void load(@NonNull Context context, String adUnitId, String actionName, @NonNull final com.telsavio.telsavio.listener.OmitSwedishNominally adItemListener) {
            // A new UUID is made for each call, and the holder keeps it so a later AdCache.remove
            // with this id matches.
            String requestId = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(adUnitId) || context == null) {
                return;
            }
            if (AdCache.isLoading(adUnitId)) {
                String msg = "admob is loading==" + PartCompactReduction() + " ;;" + adUnitId;
                return;
            }
            if (AdCache.isLoaded(adUnitId)){
                String msg = "admob is loaded==" + PartCompactReduction() + " ;;" + adUnitId;
                return;
            }
            // createAd replaces any older holder for this unit, for example one whose ten-second
            // loading window passed without a callback and which holds no ad.
            AdHolder adHolder = AdCache.createAd(adUnitId, PartCompactReduction(), requestId, VoidHellmanSettling);
            try {
                // The status listener and the reporter are notified only if load returns without
                // throwing. A throw is printed and swallowed, and the new holder stays in the
                // cache.
                adHolder.load(context, actionName, adItemListener);
                if (listener != null) {
                    listener.OmitSwedishNominally(context, PartCompactReduction(), VoidHellmanSettling());
                }
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.RuleRegularAssistive("admob", context, VoidHellmanSettling(), PartCompactReduction(), requestId, actionName);
                String msg = "admob start load==" + PartCompactReduction() + " ;;" + adUnitId;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
