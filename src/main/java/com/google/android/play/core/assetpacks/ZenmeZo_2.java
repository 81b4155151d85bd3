/*
 * Promotes a pack's files from a source status to a destination status at one version code. It
 * locates both directories through AngleComplexTruncating_2.CybeRel, creates the destination path
 * and moves the source there by rename. After a successful move, it schedules a storage call for
 * the new location on an executor from the executor provider. It then updates the status store and
 * the status tracker, and notifies the listener from the listener provider. A missing source or a
 * failed rename throws zzck carrying the session id, before any of those updates happen.
 */
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.concurrent.Executor;

final class ZenmeZo_2 {

    private final AngleComplexTruncating_2 OmitSwedishNominally;
    private final com.google.android.play.core.internal.LogSilenceInterrupted_2 RolesRotorsCommunication;
    private final MolarTouchesInitially_2 BrineNix;
    private final com.google.android.play.core.internal.LogSilenceInterrupted_2 VoidHellmanSettling;
    private final FeetChapterDuration_2 RuleRegularAssistive;

    public final void OmitSwedishNominally(QuickRecentExceptions_2 task) {
        File sourcePackFile = OmitSwedishNominally.CybeRel(task.RolesRotorsCommunication, task.BrineNix, task.RuleRegularAssistive);
        if (!sourcePackFile.exists()) {
            throw new zzck(String.format("Cannot find pack files to promote for pack %s at %s", task.RolesRotorsCommunication, sourcePackFile.getAbsolutePath()), task.OmitSwedishNominally);
        }
        File destinationPackFile = OmitSwedishNominally.CybeRel(task.RolesRotorsCommunication, task.VoidHellmanSettling, task.RuleRegularAssistive);
        // Creates the destination path and any missing parents before the rename.
        destinationPackFile.mkdirs();
        if (!sourcePackFile.renameTo(destinationPackFile)) {
            throw new zzck(String.format("Cannot promote pack %s from %s to %s", task.RolesRotorsCommunication, sourcePackFile.getAbsolutePath(), destinationPackFile.getAbsolutePath()), task.OmitSwedishNominally);
        }
        ((Executor) VoidHellmanSettling.zza()).execute(() ->
                OmitSwedishNominally.RolesRotorsCommunication(task.RolesRotorsCommunication, task.VoidHellmanSettling, task.RuleRegularAssistive));
        // Runs on the calling thread right after the executor task is queued, without waiting for
        // it.
        BrineNix.UnionGreaterEligible(task.RolesRotorsCommunication, task.VoidHellmanSettling, task.RuleRegularAssistive);
        RuleRegularAssistive.BrineNix(task.RolesRotorsCommunication);
        ((FinalFemaleSelector_2) RolesRotorsCommunication.zza()).OmitSwedishNominally(task.OmitSwedishNominally, task.RolesRotorsCommunication);
    }

    ZenmeZo_2(AngleComplexTruncating_2 storage,
            com.google.android.play.core.internal.LogSilenceInterrupted_2 listenerProvider,
            MolarTouchesInitially_2 statusStore,
            com.google.android.play.core.internal.LogSilenceInterrupted_2 executorProvider,
            FeetChapterDuration_2 statusTracker) {
        this.OmitSwedishNominally = storage;
        this.RolesRotorsCommunication = listenerProvider;
        this.BrineNix = statusStore;
        this.VoidHellmanSettling = executorProvider;
        this.RuleRegularAssistive = statusTracker;
    }
}
