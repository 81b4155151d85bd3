/*
 * Builds a new ListsGaelicSystolic_2 from ten stored providers each time zza() is called. The
 * constructor only stores the providers, and nothing is looked up until zza() runs. Eight
 * providers are resolved on the spot with their own zza() calls and then cast to the argument
 * types the constructor expects. The other two are handed to
 * FeetChapterDuration_2.OmitSwedishNominally and passed on in that form, without being resolved
 * here.
 */
package com.google.android.play.core.assetpacks;

public final class DrumMutableHandling_2 implements com.google.android.play.core.internal.ResetScriptGenerics_2 {
    /**
     * Each provider feeds exactly one constructor argument. The field order matches the argument
     * order of ListsGaelicSystolic_2.
     */
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 angleProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 lazyFirstProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 blocksProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 passwordsProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 touchesProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 chapterProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 headsetProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 lazySecondProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 communicationProvider;
    private final com.google.android.play.core.internal.ResetScriptGenerics_2 insetsProvider;

    @Override 
    public final Object zza() {
        AngleComplexTruncating_2 angle = (AngleComplexTruncating_2) this.angleProvider.zza();
        // Arguments two and eight come from FeetChapterDuration_2.OmitSwedishNominally, applied to
        // the provider itself, not to its zza() result.
        return new ListsGaelicSystolic_2(angle, com.google.android.play.core.internal.FeetChapterDuration_2.OmitSwedishNominally(this.lazyFirstProvider), (EvenBlocksFormatting_2) this.blocksProvider.zza(), (ZenmeZo.UnionDetachPasswords_2) this.passwordsProvider.zza(), (MolarTouchesInitially_2) this.touchesProvider.zza(), (FeetChapterDuration_2) this.chapterProvider.zza(), (TitleHeadsetForehead_2) this.headsetProvider.zza(), com.google.android.play.core.internal.FeetChapterDuration_2.OmitSwedishNominally(this.lazySecondProvider), (MatteHelperKeyboard.RolesRotorsCommunication) this.communicationProvider.zza(), (EmailInsetsEmbedding_2) this.insetsProvider.zza());
    }

    /**
     * Only stores references and calls nothing, so providers can be passed in before their own
     * dependencies are ready.
     */
    public DrumMutableHandling_2(com.google.android.play.core.internal.ResetScriptGenerics_2 angleProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 lazyFirstProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 blocksProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 passwordsProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 touchesProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 chapterProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 headsetProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 lazySecondProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 communicationProvider, com.google.android.play.core.internal.ResetScriptGenerics_2 insetsProvider) {
        this.angleProvider = angleProvider;
        this.lazyFirstProvider = lazyFirstProvider;
        this.blocksProvider = blocksProvider;
        this.passwordsProvider = passwordsProvider;
        this.touchesProvider = touchesProvider;
        this.chapterProvider = chapterProvider;
        this.headsetProvider = headsetProvider;
        this.lazySecondProvider = lazySecondProvider;
        this.communicationProvider = communicationProvider;
        this.insetsProvider = insetsProvider;
    }
}
