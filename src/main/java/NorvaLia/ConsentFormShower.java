package NorvaLia;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

/** A consent form that can be shown. */
public interface ConsentFormShower {

  /** Callback notified with an error, or with {@code null} on success. */
  interface LoadCallback {
    /**
     * Check error for null before calling getErrorCode or getMessage on it.
     */
    void onConsentFormLoadResult(@Nullable FormError error);
  }

  /**
   * Shows the consent form.
   *
   * @param activity the activity used to display the form.
   * @param callback called when show fails or succeeds.
   */
  void show(@RecentlyNonNull Activity activity, @RecentlyNonNull LoadCallback callback);
}
