package com.telsavio.telsavio.listener;

/**
 * Adds load and load-failure callbacks to the base set. Subclasses must implement all of them.
 */
public abstract class AdResultListener extends AdBaseListener {

    /**
     * 广告加载完毕
     *
     * @param placementId 广告索引
     * @param index       广告索引编号
     * @param msg         回调说明
     */
    public abstract void onLoad(String placementId, String index, String msg);

    /**
     * 广告加载失败
     *
     * @param placementId 广告索引
     * @param index       广告索引编号
     * @param msg         回调说明
     */
    public abstract void onLoadFailed(String placementId, String index, String msg);
}
