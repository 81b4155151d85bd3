/*
 * Holds one shared CertChamberPartially, built through its short[] overload.
 */
package com.google.android.play.core.assetpacks;

final class HardSpokenPeripheral {
  static final CertChamberPartially OmitSwedishNominally = new CertChamberPartially((short [])null);
}
