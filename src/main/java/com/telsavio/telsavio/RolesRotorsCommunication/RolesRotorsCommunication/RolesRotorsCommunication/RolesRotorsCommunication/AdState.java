/*
 * Holds one ad unit's load record: the delivered NativeAd, the load key, and the AdLoader.
 * BaseNativeProvider sets the loader when it builds a request and sets the key and ad when an ad
 * arrives. AdRegistry reads getKey for clearState and hasNativeAd for isLoaded.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdState {
    private NativeAd nativeAd;
    private String key;
    private AdLoader loader;

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getKey() {
        return key;
    }

    public void setLoader(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Backs AdRegistry.isLoaded; stays false until a delivered ad is stored.
     */
    public boolean hasNativeAd() {
        return nativeAd != null;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void checkRequest(AdRequest request) {
        if (loader != null) {
            if (request == null) {
            }
        }
    }

    public boolean isLoading() {
        if (loader == null) {
            return false;
        }
        return false;
    }
}
