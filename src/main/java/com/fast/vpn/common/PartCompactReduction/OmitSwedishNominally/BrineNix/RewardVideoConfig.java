/*
 * Holds two integer settings that Gson fills from the JSON keys rv_once_duration and
 * rv_max_duration, both defaulting to zero.
 */
package com.fast.vpn.common.PartCompactReduction.OmitSwedishNominally.BrineNix;

import com.google.gson.annotations.SerializedName;

public class RewardVideoConfig {

    @SerializedName("rv_once_duration")
    private int rvOnceDuration=0;

    @SerializedName("rv_max_duration")
    private int rvMaxDuration=0;

}
