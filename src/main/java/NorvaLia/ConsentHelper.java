package NorvaLia;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.ump.ConsentInformation;

/** Wrapper around Google's consent SDK to manage and show a consent form. */
public final class ConsentHelper {

  /** Returns the consent SDK's {@link ConsentInformation} instance. */
  @RecentlyNonNull
  public static ConsentInformation getConsentInformation(@RecentlyNonNull Context context) {
    return zza.zza(context).zzb();
  }

  public static void loadConsentForm(
          @RecentlyNonNull Activity activity, @RecentlyNonNull ConsentFormShower.LoadCallback callback) {
    ConsentInformation consentInformation = zza.zza(activity).zzb();
    // The callback gets null here, the same value that signals a successful load, so the caller
    // cannot tell the two apart.
    if (consentInformation.canRequestAds()) {
      // Don't show the form, don't load anything. Consent is already established.
      callback.onConsentFormLoadResult(null);
      return;
    }

    zzbn umpLoader = zza.zza(activity).zzc();
    zzcr.zza();
    // The same callback is passed twice, once wrapped with the activity and once as a method
    // reference.
    umpLoader.zzb(
            new zzbl(activity, callback), callback::onConsentFormLoadResult);
  }

  /** Callback used to notify a load was successful and the consent form can now be shown. */
  public interface LoadSuccessCallback {
    void onConsentFormLoadSuccess(@RecentlyNonNull ConsentFormShower consentForm);
  }

  /** Callback used to notify a load has failed. */
  public interface LoadFailureCallback {
    void onConsentFormLoadFailure(@RecentlyNonNull FormError loadError);
  }
}
