/*
 * Runs one remote call for MaskStartedDisappear_2 as a task tied to a completion object. The
 * superclass is given taskCompletion, and a separate completion is kept to build the callback for
 * the remote call.
 */
package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

final class EaseTraitsReceiving_2 extends com.google.android.play.core.internal.PartCompactReduction_2 {
    final MaskStartedDisappear_2 service;
    final UltraRectumRedirects.SerifServiceSurrogate_2 completion;

    EaseTraitsReceiving_2(MaskStartedDisappear_2 service, UltraRectumRedirects.SerifServiceSurrogate_2 taskCompletion, UltraRectumRedirects.SerifServiceSurrogate_2 completion) {
        super(taskCompletion);
        this.service = service;
        this.completion = completion;
    }

    @Override // com.google.android.play.core.internal.PartCompactReduction_2
    protected final void OmitSwedishNominally() {
        try {
            ((com.google.android.play.core.internal.ManyPanningIcelandic_2) MaskStartedDisappear_2.SignDescentAcceptable(this.service).RuleRegularAssistive()).StampForcedDepending(MaskStartedDisappear_2.FoldBrowseUnadjusted(this.service), MaskStartedDisappear_2.UnionDetachPasswords(), new SerifServiceSurrogate_2(this.service, this.completion));
        } catch (RemoteException e) {
            MaskStartedDisappear_2.MountCookiePublishing().BrineNix(e, "keepAlive");
        }
    }
}
