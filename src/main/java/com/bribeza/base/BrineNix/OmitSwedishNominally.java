/*
 * Registers two listeners with AttributionManager and then starts it in the background. The first
 * listener is the caller's own. The second forwards each result's referrer data to UtmReporter.
 * Both listeners are added before initialize is handed to the pool, so they are in place before
 * AttributionManager starts.
 */
package com.bribeza.base.BrineNix;

import ObsaRio.AssistiveData;
import ObsaRio.SettlingData;
import RenteNia.AttributionListener;
import RenteNia.AttributionManager;
import WelteBex.UtmReporter;

import android.content.Context;

import com.bribeza.base.app.BaseApplication;
import com.fast.free.smart.vpn.R;

/**
 * Fetches the install's attribution: the listener hears the result (or the failure), and the
 * install's referrer data goes to the backend, which resolves its channel.
 */
public class OmitSwedishNominally {

    public static void DateBeaconsDisposition(AttributionListener listener) {
        AttributionManager.addListener(listener);
        // Its failure and referrer-update callbacks do nothing, so only a result reaches the
        // backend.
        AttributionManager.addListener(new AttributionListener() {
            @Override
            public void onAttributionResult(boolean eligible, SettlingData installInfo) {
                // Only installInfo's referrer, cost and source fields are copied; the eligible
                // flag is not read.
                AssistiveData data = new AssistiveData();
                data.adReferrer = installInfo.getReferrerUrl();
                data.gpReferrer = installInfo.getGpReferrerUrl();
                data.afReferrer = installInfo.getAfReferrer();
                data.cpiCost = installInfo.getCpiCost();
                data.infoSource = installInfo.getInfoSource();
                UtmReporter.requestCnl(data);
            }

            @Override
            public void onAttributionFailed() {
            }

            @Override
            public void onReferrerUpdated() {
            }
        });
        // Reads the lateinit application set in BaseApplication.onCreate; calling before that
        // throws UninitializedPropertyAccessException.
        Context context = BaseApplication.Companion.OmitSwedishNominally();
        String devKey = context.getString(R.string.appsflyer_dev_key);
        // initialize runs on the shared four-thread pool rather than the caller's thread.
        com.bribeza.base.util.EaseTraitsReceiving_2.RolesRotorsCommunication().execute(() -> AttributionManager.initialize(context, devKey));
    }
}
