/*
 * Builder collects test device ids and a debug geography, then build() turns them into an
 * immutable ConsentRequest holding one test-device flag and the geography. The flag is true when
 * zzct.zza(true) returns true, when the id list holds the value zzcl.zza gives for the application
 * context, or when debugEnabled is set. The checks short-circuit, so each later one runs only
 * while the earlier ones are false.
 */
package NorvaLia;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzct;

import java.util.ArrayList;
import java.util.List;

/** Consent request parameters: whether this is a test device and the debug geography. */
public class ConsentRequest {
  /** {@link ConsentRequest} builder. */
  public static class Builder {
    private final Context context;
    private final List testDeviceIds = new ArrayList<>();
    /**
     * Stays 0 when setDebugGeography is never called; any int is stored without range checks.
     */
    private int debugGeography = 0;
    private boolean debugEnabled;

    public Builder(@RecentlyNonNull Context context) {
      // Keeping the application context rather than the passed one stops the builder from holding
      // on to an Activity.
      this.context = context.getApplicationContext();
    }

    @RecentlyNonNull
    public Builder addTestDeviceHashedId(@RecentlyNonNull String deviceId) {
      // Duplicate ids are kept, which is harmless since build only needs one match.
      testDeviceIds.add(deviceId);
      return this;
    }

    @RecentlyNonNull
    public Builder setDebugGeography(int geography) {
      this.debugGeography = geography;
      return this;
    }

    @RecentlyNonNull
    public ConsentRequest build() {
      boolean mTagForUnderAgeOfConsent =
          zzct.zza(true)
              // Check whether the current device is among the registered test devices.
              || testDeviceIds.contains(zzcl.zza(context))
              || this.debugEnabled;
      return new ConsentRequest(mTagForUnderAgeOfConsent, this, /* reservedMarker= */ null);
    }
  }

  private final boolean testDevice;
  private final int debugGeography;

  /**
   * Only the geography is read from the builder; the id list reaches the request only through the
   * computed flag.
   */
  ConsentRequest(boolean testDevice, Builder builder, ReservedMarker reservedMarker) {
    this.testDevice = testDevice;
    this.debugGeography = builder.debugGeography;
  }

  public boolean isTestDevice() {
    return testDevice;
  }

  public int getDebugGeography() {
    return debugGeography;
  }
}
