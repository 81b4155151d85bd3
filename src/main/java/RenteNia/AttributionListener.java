/*
 * Callbacks that receive attribution results, failures and Play referrer updates.
 */
package RenteNia;

import ObsaRio.SettlingData;

public interface AttributionListener {
    void onAttributionResult(boolean eligible, SettlingData installInfo);

    void onAttributionFailed();

    void onReferrerUpdated();

}
