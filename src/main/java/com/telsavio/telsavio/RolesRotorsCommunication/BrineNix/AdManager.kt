/*
 * Groups the ad entry points on one singleton: a generic preload; load and show for splash,
 * interstitial and rewarded ads; load and show for native ads; and load only for banners. Because
 * the bodies are empty, no argument is checked, any value including null is accepted, nothing is
 * stored between calls, and call order has no effect.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.BrineNix

import android.content.Context

/**
 * Ad event hooks; every method here is intentionally a no-op.
 */
object AdManager {

    @JvmStatic
    fun preloadAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, adType: String?) {
    }

    /**
     * Native and splash loads take a container id plus viewGroupIdCls, unlike the other loads,
     * which take adType or nothing extra.
     */
    @JvmStatic
    fun loadNativeAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, viewGroupId: Int, viewGroupIdCls: String?) {
    }

    /**
     * Banner loading names its context arguments scene and action instead of loadScene and
     * loadAction, and takes no adType.
     */
    @JvmStatic
    fun loadBannerAd(adSource: String, context: Context, adName: String?, adUnitId: String?, scene: String?, action: String?, loadPolicy: String?) {
    }

    @JvmStatic
    fun loadSplashAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, viewGroupId: Int, viewGroupIdCls: String?) {
    }

    @JvmStatic
    fun showSplashAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, adType: String?) {
    }

    @JvmStatic
    fun loadInterstitialAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, adType: String?) {
    }

    @JvmStatic
    fun showInterstitialAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, adType: String?) {
    }

    @JvmStatic
    fun loadRewardedAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, adType: String?) {
    }

    @JvmStatic
    fun showRewardedAd(adSource: String, context: Context, adName: String?, adUnitId: String?, loadScene: String?, loadAction: String?, loadPolicy: String?, adType: String?) {
    }

    /**
     * This is the only method that carries list placement data: an item index, list and show
     * scenes, and an abType.
     */
    @JvmStatic
    fun showNativeAd(adSource: String, context: Context, adName: String?, abType: String?, adUnitId: String?, loadScene: String?, loadAction: String?, showScene: String?, itemIndex: Int, listScene: String?) {
    }
}
