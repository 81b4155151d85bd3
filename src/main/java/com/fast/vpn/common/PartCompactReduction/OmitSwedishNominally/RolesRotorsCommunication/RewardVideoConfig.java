/*
 * Gson maps rv_once_duration and rv_max_duration onto two private ints, which stay 0 when the JSON
 * omits them.
 */
package com.fast.vpn.common.PartCompactReduction.OmitSwedishNominally.RolesRotorsCommunication;

import com.google.gson.annotations.SerializedName;

public class RewardVideoConfig {

    @SerializedName("rv_once_duration")
    private int onceDuration = 0;

    @SerializedName("rv_max_duration")
    private int maxDuration = 0;
}
