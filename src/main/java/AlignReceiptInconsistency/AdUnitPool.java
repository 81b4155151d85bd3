package AlignReceiptInconsistency;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.telsavio.telsavio.listener.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * What the interstitial and rewarded pools share: one ad unit, one loaded ad kept while it is
 * fresh, and the listeners told of each load result.
 */
abstract class AdUnitPool<A> {
    protected final String unitId;
    private final String kind;
    private final List<AdEventListener> listeners = new ArrayList<>();
    private A ad;
    private long loadTime;
    private boolean loading;

    AdUnitPool(String unitId, String kind) {
        this.unitId = unitId;
        this.kind = kind;
    }

    /** Adds a listener for load results; one already added is not added twice. */
    public void Attrition(AdEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Loads an ad unless one is loading or ready. */
    void load(@NonNull Context context) {
        if (loading || PartCompactReduction(context)) {
            return;
        }
        loading = true;
        request(context);
    }

    /** Asks the ad SDK for an ad; its callback calls loaded or failed. */
    abstract void request(@NonNull Context context);

    /** How long a loaded ad stays fresh, in ms. */
    abstract long maxAge();

    /** An ad that was not shown while fresh; it is dropped unless the pool keeps it elsewhere. */
    void expired(A ad, long loadTime) {
    }

    void loaded(Context context, A loadedAd) {
        loading = false;
        ad = loadedAd;
        loadTime = System.currentTimeMillis();
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdResult(context, new MidFishingOrganize.OmitSwedishNominally_2(unitId, loadTime), unitId, 0);
        }
    }

    void failed(Context context, LoadAdError loadAdError) {
        loading = false;
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdStatus(context, kind, unitId, loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
        }
    }

    public boolean PartCompactReduction(@NonNull Context context) {
        if (ad != null && System.currentTimeMillis() - loadTime > maxAge()) {
            expired(ad, loadTime);
            ad = null;
        }
        return ad != null;
    }

    /** The ready ad, taken out of the pool; null when none is ready. */
    A take(@NonNull Context context) {
        if (!PartCompactReduction(context)) {
            return null;
        }
        A shown = ad;
        ad = null;
        return shown;
    }
}
