/*
 * Builds a fixed graph of providers once, from a context holder, and hands their products to two
 * extraction services. Each provider is created after the providers it takes, then wrapped by
 * PhoneHangingDescendant.OmitSwedishNominally before it is stored, so later providers receive the
 * wrapped form. Two RenleLin holders are handed out while still empty and get their targets near
 * the end of the constructor, which is how the two dependency cycles in the graph are closed. The
 * two injection methods call a() on stored providers and assign the results to fields of the
 * service passed in.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Implements the two injection methods of BrineNix_2; its only state is the provider fields, none
 * of which this class reassigns after the constructor.
 */
public final class FarsiHyphenDistributing implements BrineNix_2 {
  /**
   * The raw context holder, kept for the first injection method, which reads the context through
   * HexSkatingHurricane's static helper rather than through the RolesRotorsCommunication provider.
   */
  private final TordeVik OmitSwedishNominally;
  /**
   * Root input of the graph, taken directly by many of the providers built below and indirectly
   * through VoidHellmanSettling.
   */
  private com.google.android.play.core.internal.IdleReportCervical<Context> RolesRotorsCommunication;
  private com.google.android.play.core.internal.IdleReportCervical<TwistTennisDescriptor> BrineNix;
  private com.google.android.play.core.internal.IdleReportCervical<CybeRel> VoidHellmanSettling;
  private com.google.android.play.core.internal.IdleReportCervical<RadioRadiansResuming> RuleRegularAssistive;
  private com.google.android.play.core.internal.IdleReportCervical<MountCookiePublishing> RolesHourlyClockwise;
  private com.google.android.play.core.internal.IdleReportCervical<String> MixEnteredSequential;
  /**
   * An empty RenleLin at first; it is passed to several providers before it is given a target.
   */
  private com.google.android.play.core.internal.IdleReportCervical<DogSlashedRepresentation> PartCompactReduction;
  private com.google.android.play.core.internal.IdleReportCervical<Executor> UnionGreaterEligible;
  private com.google.android.play.core.internal.IdleReportCervical<SonFiltersPostscript> EaseTraitsReceiving;
  /**
   * Also an empty RenleLin at first; TintScalingModification takes it before its target exists.
   */
  private com.google.android.play.core.internal.IdleReportCervical<LastWienerDiagnose> UnionDetachPasswords;
  private com.google.android.play.core.internal.IdleReportCervical<VsRevertUpdating> TintScalingModification;
  private com.google.android.play.core.internal.IdleReportCervical<MaxReaderVariations> Attrition;
  private com.google.android.play.core.internal.IdleReportCervical<ResetScriptGenerics> MountCookiePublishing;
  private com.google.android.play.core.internal.IdleReportCervical<com.google.android.play.core.common.RolesRotorsCommunication_2> SerifServiceSurrogate;
  private com.google.android.play.core.internal.IdleReportCervical<OnlyBengaliVocabulary> SignDescentAcceptable;
  private com.google.android.play.core.internal.IdleReportCervical<LoveLegacyExtrapolate> FoldBrowseUnadjusted;
  private com.google.android.play.core.internal.IdleReportCervical<FiresSlavicComposer> LastWienerDiagnose;
  private com.google.android.play.core.internal.IdleReportCervical<IdiomInitialArmenian> MaskStartedDisappear;
  private com.google.android.play.core.internal.IdleReportCervical<PrepBowlingMinimize> DoChangeComputer;
  private com.google.android.play.core.internal.IdleReportCervical<DateBeaconsDisposition> CybeRel;
  private com.google.android.play.core.internal.IdleReportCervical<Executor> AdoptDefineClinical;
  private com.google.android.play.core.internal.IdleReportCervical<StackRaisedTeaspoons> AtpHelpersAccumulator;
  private com.google.android.play.core.internal.IdleReportCervical<com.google.android.play.core.splitinstall.UnionDetachPasswords> ArrowObjectTransferred;
  private com.google.android.play.core.internal.IdleReportCervical<BegunTornadoSpelling> EvenBlocksFormatting;
  private com.google.android.play.core.internal.IdleReportCervical<?> TaskElementAnimated;
  /**
   * Source of the value injected into AssetPackExtractionService; it takes the context and
   * VoidHellmanSettling providers.
   */
  private com.google.android.play.core.internal.IdleReportCervical<TaskElementAnimated> WelsaTor;

  // Wires up the providers; the delegating providers are filled in later to break dependency cycles.
  FarsiHyphenDistributing(TordeVik contextHolder) {
    this.OmitSwedishNominally = contextHolder;
    RolesRotorsCommunication = new HexSkatingHurricane(contextHolder);
    // The typed null only selects one overload of the ErrorEntitySuperiors constructor; the
    // char[], short[], int[] and byte[] nulls below pick other overloads of ErrorEntitySuperiors,
    // MeterDanishSuppresses and LinksSavingBackward in the same way.
    BrineNix = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new ErrorEntitySuperiors(RolesRotorsCommunication, (char[]) null));
    VoidHellmanSettling = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new MeterDanishSuppresses(RolesRotorsCommunication, BrineNix, (short[]) null));
    // Shared static instances are wrapped just like the built providers, and each wrapped result
    // is stored once, so every consumer of a field shares that one wrapper.
    RuleRegularAssistive = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(HardSpokenPeripheral.OmitSwedishNominally);
    RolesHourlyClockwise = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new MeterDanishSuppresses(RolesRotorsCommunication, RuleRegularAssistive, (char[]) null));
    MixEnteredSequential = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new YahooRepeatsEnhanced(RolesRotorsCommunication));
    PartCompactReduction = new com.google.android.play.core.internal.RenleLin<>();
    UnionGreaterEligible = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(TapIslamicDuplicate.OmitSwedishNominally);
    EaseTraitsReceiving = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new LinksSavingBackward(VoidHellmanSettling, PartCompactReduction, RuleRegularAssistive, UnionGreaterEligible));
    UnionDetachPasswords = new com.google.android.play.core.internal.RenleLin<>();
    TintScalingModification = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new LinksSavingBackward(VoidHellmanSettling, PartCompactReduction, UnionDetachPasswords, RuleRegularAssistive, (byte[]) null));
    Attrition = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new ErrorEntitySuperiors(VoidHellmanSettling, (short[]) null));
    MountCookiePublishing = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new ErrorEntitySuperiors(VoidHellmanSettling));
    SerifServiceSurrogate = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(com.google.android.play.core.common.VoidHellmanSettling_2.OmitSwedishNominally());
    SignDescentAcceptable = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new OfferValuesAchievement(VoidHellmanSettling, PartCompactReduction, EaseTraitsReceiving, UnionGreaterEligible, RuleRegularAssistive, SerifServiceSurrogate));
    FoldBrowseUnadjusted = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new MeterDanishSuppresses(VoidHellmanSettling, PartCompactReduction, (int[]) null));
    LastWienerDiagnose = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new ErrorEntitySuperiors(PartCompactReduction, (byte[]) null));
    MaskStartedDisappear = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new LinksSavingBackward(EaseTraitsReceiving, VoidHellmanSettling, LastWienerDiagnose, SerifServiceSurrogate, (char[]) null));
    // Takes eight providers, PartCompactReduction among them while it is still empty, and must
    // exist before the next assignment because the UnionDetachPasswords target needs it.
    DoChangeComputer = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new SlashParsecsOptional(EaseTraitsReceiving, PartCompactReduction, TintScalingModification, Attrition, MountCookiePublishing, SignDescentAcceptable, FoldBrowseUnadjusted, MaskStartedDisappear));
    CybeRel = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(AngleComplexTruncating.OmitSwedishNominally);
    // A second, separate Executor provider, passed only into the UnionDetachPasswords target; the
    // other providers that take an executor get UnionGreaterEligible.
    AdoptDefineClinical = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(PitchFingerBalanced.OmitSwedishNominally);
    // Closes the first cycle: this target takes DoChangeComputer, which took
    // TintScalingModification, which already holds UnionDetachPasswords, so the pair can only be
    // joined through the holder.
    com.google.android.play.core.internal.RenleLin.OmitSwedishNominally(UnionDetachPasswords, com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new SlashParsecsOptional(RolesRotorsCommunication, EaseTraitsReceiving, DoChangeComputer, PartCompactReduction, RuleRegularAssistive, CybeRel, UnionGreaterEligible, AdoptDefineClinical, null)));
    // Has to be built before the next step, whose target takes it; the plain null selects a
    // constructor overload.
    AtpHelpersAccumulator = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new OfferValuesAchievement(MixEnteredSequential, UnionDetachPasswords, RuleRegularAssistive, RolesRotorsCommunication, BrineNix, UnionGreaterEligible, null));
    // Closes the second cycle: CommaEnablesPetabytes takes AtpHelpersAccumulator, which reaches
    // EaseTraitsReceiving and others through UnionDetachPasswords, and those already hold
    // PartCompactReduction.
    com.google.android.play.core.internal.RenleLin.OmitSwedishNominally(PartCompactReduction, com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new CommaEnablesPetabytes(RolesRotorsCommunication, RolesHourlyClockwise, AtpHelpersAccumulator)));
    ArrowObjectTransferred = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(com.google.android.play.core.appupdate.BrineNix_2.OmitSwedishNominally(RolesRotorsCommunication));
    // Takes nine providers, both RenleLin holders among them, and feeds both the first injection
    // method and TaskElementAnimated.
    EvenBlocksFormatting = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new TipMattesCalibration(VoidHellmanSettling, PartCompactReduction, UnionDetachPasswords, ArrowObjectTransferred, EaseTraitsReceiving, RuleRegularAssistive, CybeRel, UnionGreaterEligible, SerifServiceSurrogate));
    TaskElementAnimated = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new MeterDanishSuppresses(EvenBlocksFormatting, RolesRotorsCommunication));
    WelsaTor = com.google.android.play.core.internal.PhoneHangingDescendant.OmitSwedishNominally(new MeterDanishSuppresses(RolesRotorsCommunication, VoidHellmanSettling, (byte[]) null));
  }

  @Override
  public final void OmitSwedishNominally(ExtractionForegroundService service) {
    // Uses the static helper on the stored holder, so the context passes through
    // PadBeginsProperties.UnionDetachPasswords at each injection, as it does in the provider's
    // a().
    service.MixEnteredSequential = HexSkatingHurricane.RolesRotorsCommunication(OmitSwedishNominally);
    // a() is called at each injection, so each service gets whatever the wrapped
    // EvenBlocksFormatting provider yields at that moment.
    service.PartCompactReduction = EvenBlocksFormatting.a();
  }

  @Override
  public final void RolesRotorsCommunication(AssetPackExtractionService service) {
    // Only the RolesHourlyClockwise field of this service is set.
    service.RolesHourlyClockwise = WelsaTor.a();
  }
}
