/*
 * Adapts a TordeVik to the provider interface by storing it and running the static helper on every
 * a() call, with nothing cached. The static form lets callers get the same processed context
 * without creating a provider object.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

/**
 * Provides the Context held by a TordeVik, passing it through
 * PadBeginsProperties.UnionDetachPasswords first.
 */
public final class HexSkatingHurricane implements com.google.android.play.core.internal.IdleReportCervical<Context> {
  private final TordeVik OmitSwedishNominally;

  public HexSkatingHurricane(TordeVik contextHolder) {
    this.OmitSwedishNominally = contextHolder;
  }

  public static Context RolesRotorsCommunication(TordeVik contextHolder) {
    Context context = contextHolder.OmitSwedishNominally();
    com.google.android.play.core.internal.PadBeginsProperties.UnionDetachPasswords(context);
    return context;
  }

  @Override
  public final Context a() {
    return RolesRotorsCommunication(OmitSwedishNominally);
  }
}
