/*
 * Holds a total byte count and a map of pack states keyed by name, with equals, hashCode and
 * toString based on those two values.
 */
package com.google.android.play.core.assetpacks;

import java.util.Map;

final class WelsaTor extends RolesRotorsCommunication_2 {

  // Total bytes
  private final long OmitSwedishNominally;

  // Pack states keyed by pack name
  private final Map<String, AssetPackState> RolesRotorsCommunication;

  WelsaTor(long totalBytes, Map<String, AssetPackState> packStates) {
    this.OmitSwedishNominally = totalBytes;
    this.RolesRotorsCommunication = packStates;
  }

  @Override
  public final long RolesHourlyClockwise() {
    return OmitSwedishNominally;
  }

  @Override
  public final Map<String, AssetPackState> RuleRegularAssistive() {
    return RolesRotorsCommunication;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any RolesRotorsCommunication_2 through its accessors, so another subclass with
    // the same count and an equal map is equal too.
    if (o instanceof RolesRotorsCommunication_2) {
      RolesRotorsCommunication_2 that = (RolesRotorsCommunication_2) o;
      return this.OmitSwedishNominally == that.RolesHourlyClockwise()
          && this.RolesRotorsCommunication.equals(that.RuleRegularAssistive());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the long into an int by XORing its halves, so 0x1_00000002 gives 1 ^ 2 = 3.
    int bytesHash = (int) (OmitSwedishNominally ^ (OmitSwedishNominally >>> 32));
    // Multiplication binds tighter than ^, so this is mapHash ^ ((bytesHash ^ 1000003) * 1000003),
    // with int overflow wrapping silently.
    return RolesRotorsCommunication.hashCode() ^ (bytesHash ^ 1000003) * 1000003;
  }

  @Override
  public final String toString() {
    long totalBytes = OmitSwedishNominally;
    // String.valueOf turns a null map into the text null instead of throwing.
    String packStates = String.valueOf(RolesRotorsCommunication);
    // 61 is the 41 characters of fixed text plus 20, the most a long's decimal form needs.
    StringBuilder builder = new StringBuilder(packStates.length() + 61);
    builder.append("AssetPackStates{totalBytes=");
    builder.append(totalBytes);
    builder.append(", packStates=");
    builder.append(packStates);
    builder.append("}");
    return builder.toString();
  }
}
