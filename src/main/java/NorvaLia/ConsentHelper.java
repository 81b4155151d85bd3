package NorvaLia;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Wrapper around Google's consent SDK to manage and show a consent form. */
public final class ConsentHelper {

  /** Returns the consent SDK's {@link ConsentInformation} instance. */
  @RecentlyNonNull
  public static ConsentInformation getConsentInformation(@RecentlyNonNull Context context) {
    return UserMessagingPlatform.getConsentInformation(context);
  }

  public static void loadConsentForm(
          @RecentlyNonNull Activity activity, @RecentlyNonNull ConsentFormShower.LoadCallback callback) {
    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    // The callback gets null here, the same value that signals a successful load, so the caller
    // cannot tell the two apart.
    if (consentInformation.canRequestAds()) {
      // Don't show the form, don't load anything. Consent is already established.
      callback.onConsentFormLoadResult(null);
      return;
    }

    // A loaded form is shown on the activity at once; a load error and the form's dismissal both
    // reach the same callback.
    UserMessagingPlatform.loadConsentForm(activity,
            form -> form.show(activity, error -> callback.onConsentFormLoadResult(toFormError(error))),
            error -> callback.onConsentFormLoadResult(toFormError(error)));
  }

  private static FormError toFormError(com.google.android.ump.FormError error) {
    return error == null ? null : new FormError(error.getErrorCode(), error.getMessage());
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
