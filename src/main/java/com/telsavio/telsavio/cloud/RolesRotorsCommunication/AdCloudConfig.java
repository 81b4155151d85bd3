/*
 * Holds the ad configuration that Gson fills from the JSON keys in the SerializedName annotations:
 * one list of AdCloudItem entries per ad format, plus timing and cache-size limits. When a key is
 * absent, a field keeps its initializer value, and the list fields stay null. Two getters repair
 * bad values on read and store the repaired value back in the field, so later reads see it. The
 * list getters return the field as it is, so callers must handle null.
 */
package com.telsavio.telsavio.cloud.RolesRotorsCommunication;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdCloudConfig {
    // 缓存 广告的 有效期 (毫秒)
    @SerializedName("admob_cache_available_time")
    private long admobCacheAvailableTime = 60 * 60 * 1000;
    // 全屏 广告的 最小呼出时间间隔 (毫秒)
    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime = 1000;
    // 普通 插屏 广告 云配置
    @SerializedName("common_interstitial_ad_cloud")
    private ArrayList<AdCloudItem> commonInterstitialAdCloud = null;
    // 嵌入 插屏 广告 云配置
    @SerializedName("extra_interstitial_ad_cloud")
    private ArrayList<AdCloudItem> extraInterstitialAdCloud = null;
    // 普通 激励 广告 云配置
    @SerializedName("common_reward_ad_cloud")
    private ArrayList<AdCloudItem> commonRewardAdCloud = null;
    // 嵌入 激励 广告 云配置
    @SerializedName("extra_reward_ad_cloud")
    private ArrayList<AdCloudItem> extraRewardAdCloud = null;
    // 自定义 开屏 广告 云配置
    @SerializedName("splash_ad_cloud")
    private ArrayList<?> splashAdCloud = null;
    //自定义 普通原生广告 云配置
    @SerializedName("common_native_ad_cloud")
    private ArrayList<AdCloudItem> commonNativeAdCloud = null;
    //自定义 嵌入模式原生广告 云配置
    @SerializedName("extra_native_ad_cloud")
    private ArrayList<AdCloudItem> extraNativeAdCloud = null;
    //自定义 全屏原生广告 云配置
    @SerializedName("full_native_ad_cloud")
    private ArrayList<AdCloudItem> fullNativeAdCloud = null;
    // facebook 预加载耗时 (毫秒), 默认 3000
    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;
    // 广告 最大缓存个数
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;
    // 原生 广告 最大缓存个数
    @SerializedName("ad_native_max_cache_count")
    private int adNativeMaxCacheCount = 2;
    // 激励广告 最大缓存个数
    @SerializedName("reward_max_cache_count")
    private int rewardMaxCacheCount = 2;
    // 激励插屏广告 云配置
    @SerializedName("reward_interstitial_ad_cloud")
    private ArrayList<AdCloudItem> rewardInterstitialAdCloud = null;

    /**
     * Returns null when the JSON had no such key or an explicit null; every other list getter
     * behaves the same way.
     */
    public ArrayList<AdCloudItem> getCommonRewardAdCloud() {
        return commonRewardAdCloud;
    }

    public ArrayList<AdCloudItem> getCommonNativeAdCloud() {
        return commonNativeAdCloud;
    }

    /**
     * A zero from the config becomes 3, while an absent key leaves the initializer value of 2;
     * negative values pass through unchanged.
     */
    public int getAdMaxCacheCount() {
        if (adMaxCacheCount == 0) {
            adMaxCacheCount = 3;
        }
        return adMaxCacheCount;
    }

    public ArrayList<AdCloudItem> getRewardInterstitialAdCloud() {
        return rewardInterstitialAdCloud;
    }

    public ArrayList<AdCloudItem> getFullNativeAdCloud() {
        return fullNativeAdCloud;
    }

    /**
     * Any value below 1 ms, such as 0 or -5, is reset to 60 * 60 * 1000 = 3,600,000 ms (one hour),
     * the same as the initializer.
     */
    public long getAdmobCacheAvailableTime() {
        if (admobCacheAvailableTime < 1) {
            admobCacheAvailableTime = 60 * 60 * 1000;
        }
        return admobCacheAvailableTime;
    }

    public ArrayList<AdCloudItem> getExtraNativeAdCloud() {
        return extraNativeAdCloud;
    }

    public ArrayList<AdCloudItem> getExtraRewardAdCloud() {
        return extraRewardAdCloud;
    }

    public ArrayList<AdCloudItem> getExtraInterstitialAdCloud() {
        return extraInterstitialAdCloud;
    }

    public ArrayList<AdCloudItem> getCommonInterstitialAdCloud() {
        return commonInterstitialAdCloud;
    }
}
