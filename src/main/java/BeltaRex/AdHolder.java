/*
 * Tracks one interstitial load for a placement. load stamps a start time and builds a load
 * callback. On success the callback wraps the ad in an AdmobInterstitial, hands it to the
 * listener, keeps the ad and reports the elapsed time. On failure it reports the error with the
 * elapsed time and forwards code, message and domain to the listener. Both paths reset
 * loadStartTime to 0, which isLoadingRecently reads, so the holder stops counting as loading.
 */
package BeltaRex;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.leeapk.common;

public class AdHolder {
    /**
     * Set only on a successful load, and isLoaded reports whether it is non-null.
     */
    private InterstitialAd ad;
    private String placement, scene, requestId;
    private int configId;
    /**
     * 0 means no load is in progress, and the elapsed time is then reported as 0.
     */
    private long loadStartTime = 0;

    public AdHolder(String placement, String scene, String requestId, int configId) {
        this.placement = placement;
        this.scene = scene;
        this.requestId = requestId;
        this.configId = configId;
    }

    /**
     * Null ads are skipped. The wrapper gets this holder's placement, scene and configId plus the
     * request id before the listener sees it.
     */
    private void notifyLoaded(@NonNull Context context, InterstitialAd ad, String requestId, WeekIterateTransitioning.OmitSwedishNominally_2 listener) {
        if (ad == null)
            return;
        AdmobInterstitial interstitialAd = new AdmobInterstitial();
        interstitialAd.LinksSavingBackward(ad, placement, scene, configId);
        interstitialAd.SerifServiceSurrogate(requestId);
        if (listener != null)
            listener.OmitSwedishNominally(context, interstitialAd, scene, configId);
    }

    public boolean isLoaded() {
        return ad != null;
    }

    /**
     * areaAdInfo is passed unchanged to the reporting call in both callback paths.
     */
    public void load(@NonNull Context context, String areaAdInfo, @NonNull WeekIterateTransitioning.OmitSwedishNominally_2 listener) {
        loadStartTime = System.currentTimeMillis();
        new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                new StringBuilder().append("admob loaded successful ==").append(scene)
                        .append(" ;;").append(placement);
                // The listener runs before the ad is stored, so isLoaded still returns false while
                // it runs.
                notifyLoaded(context, interstitialAd, requestId, listener);
                ad = interstitialAd;
                // Example: the load starts at 1000 ms and finishes at 3500 ms, so 2500 is
                // reported.
                Ramshackle.RolesRotorsCommunication_2.MixEnteredSequential("admob", context, placement, scene, loadStartTime == 0 ? 0 : System.currentTimeMillis() - loadStartTime, requestId, areaAdInfo);
                loadStartTime = 0;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // One specific error code goes to a separate reporting call and every other code
                // to the general one. Both calls receive the same arguments.
                if (null != loadAdError && loadAdError.getCode() == Ramshackle.OmitSwedishNominally_2.OmitSwedishNominally.OmitSwedishNominally()) {
                    // 特定错误码走单独的上报
                    Ramshackle.RolesRotorsCommunication_2.RuleRegularAssistive("admob", context, placement, scene, loadStartTime == 0 ? 0 : System.currentTimeMillis() - loadStartTime, requestId, areaAdInfo, loadAdError.getMessage(), loadAdError.getCode());
                } else {
                    Ramshackle.RolesRotorsCommunication_2.VoidHellmanSettling("admob", context, placement, scene, loadStartTime == 0 ? 0 : System.currentTimeMillis() - loadStartTime, requestId, areaAdInfo, loadAdError.getMessage(), loadAdError.getCode());
                }
                // Reset before the listener runs, so AdCache.isLoading is already false for this
                // placement and a retry from the listener is not blocked.
                loadStartTime = 0;

                new StringBuilder().append("admob loaded failed ==").append(scene)
                        .append(" ;;").append(placement).append(";;errorCode=")
                        .append(loadAdError.getCode()).append(";;errorInfo==").append(loadAdError.getMessage())
                        .append(";;domain==").append(loadAdError.getDomain()).append(";;").append(String.valueOf(loadAdError.getResponseInfo()));

                if (listener != null)
                    listener.RolesRotorsCommunication(context, scene, placement, loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
            }
        };

        new AdRequest.Builder().build();
        common.leenull();
    }

    //当前是否正在加载广告
    public boolean isLoadingRecently() {
        ///一般10秒内是正在加载中的
        return (System.currentTimeMillis() - loadStartTime) <= 10000;
    }

    public String getRequestId() {
        return requestId;
    }
}
