package com.telsavio.telsavio.listener;

/**
 * onAdError and onAdErrorDetail have empty bodies, so overriding them is optional. The other
 * callbacks must be implemented.
 */
public abstract class AdBaseListener {

    /**
     * 广告加载完毕
     *
     * @param placementId 广告索引
     * @param index       广告索引编号
     * @param msg         回调说明
     */
    public abstract void onAdLoaded(String placementId, String index, String msg);

    public void onAdError(String placementId, String index, String msg, int code) {

    }

    public void onAdErrorDetail(String placementId, String index, String msg, int code, String detail) {
    }

    public abstract void onAdShown(String placementId, String index, String msg);

    /**
     * @param placementId 广告索引
     * @param index       广告索引编号
     * @param msg         回调说明
     */
    public abstract void onAdClicked(String placementId, String index, String msg);
}
