// Stand-in for the UMP consent SDK (not served), under the internal name the NorvaLia copy of its
// API calls (no public name does this): whether this device is an emulator, which counts as a test
// device when the argument allows it.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class zzct {
    public static boolean zza(boolean emulatorIsTestDevice) {
        return emulatorIsTestDevice && (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator"));
    }
}
