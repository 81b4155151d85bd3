/*
 * Loads a banner into an AdView only when OmitSwedishNominally_2.PartCompactReduction() and
 * WinChargeResolution on the view's ad unit id are both true. Otherwise it returns without a
 * request.
 */
package com.fast.vpn.common.ad.RuleRegularAssistive

import UpPreviewStriation.OmitSwedishNominally_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.EaseTraitsReceiving.WinChargeResolution

object AdLoader {
    fun requestAd(adView: AdView) {
        if (!OmitSwedishNominally_2.PartCompactReduction()) return
        if (WinChargeResolution(adView.adUnitId)) {
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
