/*
 * Keeps two process-wide Google Mobile Ads banner views, created on first use and loaded through
 * AdLoader.INSTANCE.requestAd: a "special" one used while TaldaDor.AdCacheState.hasShowQuota() is
 * true and a "normal" one otherwise. Each view's tag holds a Boolean meaning "loaded and not yet
 * shown": onAdLoaded sets it true, and showBanner sets it false when it attaches the view to a
 * container. showBanner prefers a ready special banner, then a ready normal one. If neither is
 * ready, it installs a one-shot callback and calls loadBanner, so the next onAdLoaded re-enters
 * showBanner. Both views forward their events to the single shared callback field, and
 * destroyBanners releases views whose tag is false.
 */
package com.fast.vpn.common.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.fast.vpn.common.ad.RuleRegularAssistive.AdLoader;

import org.jetbrains.annotations.NotNull;

public class BannerAds extends TaldaDor.AdCacheState {

    private static AdView specialBanner;
    private static AdView normalBanner;
    /**
     * Time in milliseconds of the last attach, used by showBanner's 10-second gate; the initial 0
     * lets the first call through.
     */
    private static long lastShownTime = 0;

    /**
     * Single listener shared by both views; each of their AdListeners forwards events here only
     * while it is non-null. It is set by showBanner and cleared after a re-show or by
     * destroyBanners.
     */
    private static AdListener callback;

    /**
     * The width is truncated to whole dp, for example 1080 px at density 2.75 gives 392.7, so 392
     * dp; the SDK then picks the height for that width in the current orientation.
     */
    public static AdSize getAdSize(@NonNull Activity activity) {
        // Screen width in dp is used as the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        new StringBuilder().append("banner ad with=").append(adWidth);

        // Adaptive ad size for the current orientation.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.getBaseContext(), adWidth);
    }

    //加载
    public static void loadBanner(final Activity activity) {
        // Unless UpPreviewStriation.OmitSwedishNominally_2.PartCompactReduction() returns true, no
        // view is created and no request is made.
        if (!UpPreviewStriation.OmitSwedishNominally_2.PartCompactReduction()) {
            return;
        }
        // The quota decides which slot is created and requested on this call; the other slot is
        // left as it is.
        if (TaldaDor.AdCacheState.hasShowQuota()) {
            //如果广告未创建过，则进行创建
            if (specialBanner == null) {
                specialBanner = new AdView(activity.getBaseContext());
                // The tag starts as false because every later read casts it to boolean, which
                // would fail on a null tag.
                specialBanner.setTag(false);
                // The ad unit id is the string resource whose id
                // OmitSwedishNominally_2.VoidHellmanSettling() returns; the paid-event report
                // below resolves the same id.
                specialBanner.setAdUnitId(activity.getString(OmitSwedishNominally_2.VoidHellmanSettling()));
                //设置广告的长宽
                specialBanner.setAdSize(getAdSize(activity));
                //广告收益事件监听
                specialBanner.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                        // Each paid event is reported with the special-slot scene and tag strings,
                        // the value and the view's current response info.
                        Ramshackle.BrineNix.RolesRotorsCommunication(
                                activity.getBaseContext(),
                                activity.getString(OmitSwedishNominally_2.VoidHellmanSettling()),
                                "ad_scenes_summary_banner_special",
                                "banner_adb_summary_special",
                                "admob",
                                adValue,
                                specialBanner.getResponseInfo()
                        );
                    }
                });

                //广告加载状态监听
                specialBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The tag stays false on failure, so a later loadBanner call passes the
                        // checks below and requests again.
                        super.onAdFailedToLoad(error);
                        new StringBuilder().append("admob summary special banner loaded onAdFailedToLoad ==")
                                .append(specialBanner.getAdUnitId())
                                .append("=").append(error.getCode()).append(";=").append(error.getMessage());
                        if (callback != null) {
                            callback.onAdFailedToLoad(error);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (callback != null) {
                            callback.onAdImpression();
                        }
                    }

                    @Override
                    public void onAdLoaded() {//广告加载成功
                        super.onAdLoaded();
                        new StringBuilder().append("admob summary special banner loaded successful ==")
                                .append(specialBanner.getAdUnitId());
                        // Marks the ad as ready; loadBanner then skips new requests and showBanner
                        // may attach it.
                        specialBanner.setTag(true);
                        if (callback != null) {
                            AdListener listener = callback;
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        if (callback != null) {
                            callback.onAdOpened();
                        }
                    }
                });
            }

            // While a request is in flight, or while a loaded ad is still waiting to be shown, no
            // new request is made. This keeps an unshown ad from being replaced.
            AdView view = specialBanner;
            if (view.isLoading()) {
                return;
            }
            if ((boolean) specialBanner.getTag()) {
                return;
            }
            //广告加载
            AdLoader.INSTANCE.requestAd(specialBanner);
        } else {//normal

            // While a loaded special ad is waiting, the normal slot is neither created nor
            // requested, because showBanner would pick the special one first.
            if (specialBanner != null && (boolean) specialBanner.getTag()) {
                return;
            }

            if (normalBanner == null) {
                normalBanner = new AdView(activity.getBaseContext());
                normalBanner.setTag(false);
                // The normal slot takes its unit id from OmitSwedishNominally_2.BrineNix() and
                // reports paid events with its own scene and tag strings.
                normalBanner.setAdUnitId(activity.getString(OmitSwedishNominally_2.BrineNix()));
                normalBanner.setAdSize(getAdSize(activity));

                normalBanner.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                        Ramshackle.BrineNix.RolesRotorsCommunication(
                                activity.getBaseContext(),
                                activity.getString(OmitSwedishNominally_2.BrineNix()),
                                "ad_scenes_summary_banner_normal",
                                "banner_adb_summary_normal",
                                "admob",
                                adValue,
                                normalBanner.getResponseInfo()
                        );
                    }
                });

                normalBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        new StringBuilder().append("admob summary normal banner loaded onAdFailedToLoad ==")
                                .append(normalBanner.getAdUnitId())
                                .append("=").append(error.getCode()).append(";=").append(error.getMessage());
                        if (callback != null) {
                            callback.onAdFailedToLoad(error);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (callback != null) {
                            callback.onAdImpression();
                        }
                    }

                    @Override
                    public void onAdLoaded() {//广告加载成功
                        super.onAdLoaded();
                        new StringBuilder().append("admob summary normal banner loaded successful ==")
                                .append(normalBanner.getAdUnitId());
                        // Same ready flag as the special slot, read by loadBanner, showBanner and
                        // destroyBanners.
                        normalBanner.setTag(true);
                        if (callback != null) {
                            AdListener listener = callback;
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        if (callback != null) {
                            callback.onAdOpened();
                        }
                    }
                });
            }

            AdView view = normalBanner;
            if (view.isLoading()) {
                return;
            }
            if ((boolean) normalBanner.getTag()) {
                return;
            }
            //广告加载
            AdLoader.INSTANCE.requestAd(normalBanner);
        }
    }

    /**
     * Attaches at most one ready banner to the container per call, or arranges for one to be
     * attached when the next load completes.
     */
    public static void showBanner(final Activity activity, final ViewGroup container) {

        // Calls within 10 * 1000 ms of the last attach return at once. This includes the re-entry
        // from the load callback, so an ad that loads 4 s after a show is not attached.
        if (System.currentTimeMillis() - lastShownTime < 10 * 1000) {
            return;
        }

        if (specialBanner != null && (boolean) specialBanner.getTag()) {

            // A View can have only one parent, and addView throws if the banner is still attached
            // elsewhere, so it is detached first.
            ViewGroup parent = (ViewGroup) specialBanner.getParent();
            if (parent != null) {
                parent.removeView(specialBanner);
            }
            container.removeAllViews();
            container.addView(specialBanner);
            // Resetting the tag marks the ad as shown, so the next loadBanner requests a fresh ad
            // into this same view.
            specialBanner.setTag(false);
            lastShownTime = System.currentTimeMillis();

        } else {

            if (normalBanner != null && (boolean) normalBanner.getTag()) {


                ViewGroup parent = (ViewGroup) normalBanner.getParent();
                if (parent != null) {
                    parent.removeView(normalBanner);
                }
                container.removeAllViews();
                container.addView(normalBanner);
                normalBanner.setTag(false);
                lastShownTime = System.currentTimeMillis();
            } else {
                //广告未加载过
                //设置广告加载监听
                callback = new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        //重新进行展示
                        showBanner(activity, container);
                        //销毁监听
                        callback = null;
                    }
                };
                //加载广告
                loadBanner(activity);
            }
        }
    }

    //销毁未处于待展示状态的广告
    public static void destroyBanners() {
        // Clearing the callback drops any pending show-after-load from showBanner.
        callback = null;
        // Only views whose tag is false are destroyed, meaning shown, never loaded or failed ones.
        // A loaded, unshown ad survives for a later showBanner, and a nulled field makes
        // loadBanner create a new view.
        if (specialBanner != null && !(boolean) specialBanner.getTag()) {
            specialBanner.destroy();
            specialBanner = null;
        }

        if (normalBanner != null && !(boolean) normalBanner.getTag()) {
            normalBanner.destroy();
            normalBanner = null;
        }
    }
}
