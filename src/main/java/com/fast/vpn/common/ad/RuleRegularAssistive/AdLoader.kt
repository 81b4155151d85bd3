package com.fast.vpn.common.ad.RuleRegularAssistive

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.EaseTraitsReceiving.WinChargeResolution
import com.telsavio.telsavio.UnionDetachPasswords

object AdLoader {
    fun requestAd(adView: AdView) {
        // Nothing happens unless both checks pass; the second is keyed on this view's ad unit id.
        if (!UnionDetachPasswords()) return
        if (WinChargeResolution(adView.adUnitId)) {
            AdRequest.Builder().build()
        }
    }
}
