package com.telsavio.telsavio.listener;

import android.content.Context;

/**
 * Receives the platform request result (onAdResult) and later status reports (onAdStatus).
 */
public interface AdEventListener {
    /**
     * 平台发起广告请求的回调
     *
     * @param context
     * @param ocpmBean
     * @param msg
     * @param code
     */
    void onAdResult(Context context, MidFishingOrganize.OmitSwedishNominally_2 ocpmBean, String msg, int code);

    /**
     * 平台广告状态回调
     *
     * @param context
     * @param placementId
     * @param placement
     * @param eCPM
     * @param msg
     * @param platformName 平台名称
     */
    void onAdStatus(Context context, String placementId, String placement, int eCPM, String msg, String platformName);
}
