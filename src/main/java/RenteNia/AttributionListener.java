package RenteNia;

import ObsaRio.VoidHellmanSettling_2;

/**
 * Implementations may receive onAttributionResult more than once per initialize.
 */
public interface AttributionListener {
    void onAttributionResult(boolean eligible, VoidHellmanSettling_2 installInfo);

    void onAttributionFailed();

    void onReferrerUpdated();

}
