/*
 * Decides ad behaviour from AuthState. isEligible mirrors shouldRequestAds. currentConfig combines
 * it with RolesRotorsCommunication_2 to pick one of three BrineNix_2 constants. logAdState passes
 * the eligibility flag to OmitSwedishNominally.setAdsEnabled.
 */
package com.fast.vpn.common.ad.RuleRegularAssistive

import com.fast.vpn.common.WinChargeResolution.BrineNix_2
import com.telsavio.telsavio.OmitSwedishNominally

object AdConfig {
    private var tag = AdConfig::class.java.simpleName

    /**
     * Ineligible users always get RolesHourlyClockwise. Eligible ones get PartCompactReduction or
     * MixEnteredSequential, depending on RolesRotorsCommunication_2.WinChargeResolution().
     */
    fun currentConfig(): String {
        if (isEligible()) {
            if (RolesRotorsCommunication_2.WinChargeResolution()) {
                return BrineNix_2.PartCompactReduction
            } else {
                return BrineNix_2.MixEnteredSequential
            }
        } else {
            return BrineNix_2.RolesHourlyClockwise
        }
    }

    fun logAdState() {
        val auth = com.bribeza.base.auth.AuthState
        val message = "是否请求广告:${isEligible()}, " +
            "isForbiddenRegion:${auth.isForbiddenRegion()}, " +
            "isLimitRegion:${auth.isLimitRegion()}, " +
            "isNotGpInstall:${auth.isNotGpInstall()}, " +
            "isOldUser:${auth.isOldUser()}"
        OmitSwedishNominally.setAdsEnabled(isEligible())
    }

    fun isEligible(): Boolean {
        return com.bribeza.base.auth.AuthState.shouldRequestAds()
    }

    fun isRestricted(): Boolean {
        val auth = com.bribeza.base.auth.AuthState
        // Either a forbidden or a limited region counts as restricted.
        val r = auth.isForbiddenRegion() || auth.isLimitRegion()
        val message = "是否限制使用: $r"
        return r
    }
}
