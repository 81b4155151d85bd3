/*
 * Runs one AdMob interstitial load for one ad unit and remembers the result. load records the
 * start time and calls InterstitialAd.load. On success the callback wraps the ad in an
 * InterstitialAdItem, hands it to the listener, stores it so hasAd turns true, and reports the
 * elapsed time. On failure it reports the error with the elapsed time and notifies the listener.
 * isLoading treats the holder as busy for ten seconds after a load starts, and both callbacks
 * reset loadStartTime to 0, which ends that window.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdHolder {
    /**
     * A value of 0 means no load is in flight, and the elapsed times reported from the callbacks
     * fall back to 0 in that case.
     */
    private long loadStartTime = 0;
    private InterstitialAd interstitialAd;
    private String adUnitId;
    private String slot;
    private String requestId;
    private int priority;

    public AdHolder(String adUnitId, String slot, String requestId, int priority){
        this.adUnitId = adUnitId;
        this.slot = slot;
        this.requestId = requestId;
        this.priority = priority;
    }

    /**
     * Does nothing for a null ad. The item is stamped with its load time by setLoadInfo and tagged
     * with the request id before the listener sees it.
     */
    private void deliverAd(@NonNull Context context, InterstitialAd interstitialAd, String requestId, com.telsavio.telsavio.listener.OmitSwedishNominally listener) {
        if (interstitialAd == null) {
            return;
        }
        InterstitialAdItem ad = new InterstitialAdItem();
        ad.setLoadInfo(interstitialAd, adUnitId, slot, priority);
        ad.MaskStartedDisappear(requestId);
        if (listener != null) {
            listener.OmitSwedishNominally(context, ad, slot, priority);
        }
    }

    public boolean hasAd(){
        return interstitialAd != null;
    }

    public void load(@NonNull Context context, String action, @NonNull com.telsavio.telsavio.listener.OmitSwedishNominally listener) {
        this.loadStartTime = System.currentTimeMillis();

        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                String msg = "admob loaded successful ==" + slot + " ;;" + adUnitId;
                // The ad is delivered before it is stored in the field, so hasAd still returns
                // false while the listener runs.
                deliverAd(context, interstitialAd, requestId, listener);
                AdHolder.this.interstitialAd = interstitialAd;
                // Elapsed load time: a load started at 1000 ms whose callback runs at 3500 ms
                // reports 2500.
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.RolesHourlyClockwise("admob", context, adUnitId, slot, (loadStartTime == 0) ? 0 : (System.currentTimeMillis() - loadStartTime), requestId, action);
                loadStartTime = 0;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // One error code, the value returned by that call, is sent to a separate report,
                // and every other code goes to the general failure report.
                if (adError != null && adError.getCode() == com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.OmitSwedishNominally.OmitSwedishNominally()){
                    com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.VoidHellmanSettling("admob", context, adUnitId, slot, (loadStartTime == 0) ? 0 : (System.currentTimeMillis() - loadStartTime), requestId, action, adError.getMessage(), adError.getCode());
                }else {
                    com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.BrineNix("admob", context, adUnitId, slot, (loadStartTime == 0) ? 0 : (System.currentTimeMillis() - loadStartTime), requestId, action, adError.getMessage(), adError.getCode());
                }
                loadStartTime = 0;
                String msg = "admob loaded failed ==" + slot + " ;;" + adUnitId + ";;errorCode=" + adError.getCode() + ";;errorInfo==" + adError.getMessage() + ";;domain==" + adError.getDomain() + ";;" + String.valueOf(adError.getResponseInfo());

                if (listener != null) {
                    listener.RolesRotorsCommunication(context, slot, adUnitId, adError.getCode(), adError.getMessage(), adError.getDomain());
                }
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        String unitId = this.adUnitId;
        InterstitialAd.load(context, unitId, adRequest, callback);
    }

    // a load started within the last 10 seconds still counts as in progress
    public boolean isLoading() {
        // After a callback resets loadStartTime to 0, the difference equals the whole clock value,
        // so this returns false. A load started 4 s ago returns true, and one started 11 s ago
        // returns false.
        return System.currentTimeMillis() - loadStartTime <= 10 * 1000L;
    }
    public String getRequestId() {
        return requestId;
    }
}
