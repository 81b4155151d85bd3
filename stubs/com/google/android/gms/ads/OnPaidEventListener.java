// Stand-in for Google Mobile Ads (not served): revenue of an ad. The stand-in earns nothing, so it
// never calls this.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
