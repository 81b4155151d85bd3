/*
 * Starts interstitial loads for the placement given by VoidHellmanSettling(). The inner Loader
 * skips empty placements, null contexts and placements whose cached holder is loading or already
 * loaded. Otherwise it registers a fresh holder in AdCache under a new random request id and
 * starts the load. The optional listener set through SerifServiceSurrogate is told each time a
 * load actually starts.
 */
package BeltaRex;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

public abstract class BaseInterstitialLoader extends NwRefreshAutomatically.OmitSwedishNominally_2 {
    private Loader loader;
    private WeekIterateTransitioning.RolesRotorsCommunication_2 listener;

    BaseInterstitialLoader() {
        loader = new Loader();
    }

    @Override
    public void OmitSwedishNominally(@NonNull Context context, WeekIterateTransitioning.OmitSwedishNominally_2 listener, String areaAdInfo) {
        loader.load(context, VoidHellmanSettling(), areaAdInfo, listener);
    }

    @Override
    public void SerifServiceSurrogate(WeekIterateTransitioning.RolesRotorsCommunication_2 listener) {
        this.listener = listener;
    }

    private class Loader {
        private void load(@NonNull Context context, String placement, String scene, @NonNull WeekIterateTransitioning.OmitSwedishNominally_2 listener) {
            // A new id is made for each attempt. It links the holder, the start report and a later
            // AdCache.remove.
            String requestId = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(placement) || context == null) {
                return;
            }

            // A holder whose load failed has no ad and a start time of 0, so both checks pass and
            // a new load proceeds.
            if (AdCache.isLoading(placement)) {
                new StringBuilder().append("admob is loading==").append(PartCompactReduction()).append(" ;;").append(placement);
                return;
            }

            if (AdCache.isLoaded(placement)) {
                new StringBuilder().append("admob is loaded==").append(PartCompactReduction()).append(" ;;").append(placement);
                return;
            }

            // Registration happens outside the try, so the new holder stays in the cache even if
            // starting the load throws.
            AdHolder holder = AdCache.register(placement, PartCompactReduction(), requestId, BaseInterstitialLoader.this.VoidHellmanSettling);
            // Anything thrown while starting the load, notifying or reporting is printed and
            // swallowed.
            try {
                holder.load(context, scene, listener);
                if (BaseInterstitialLoader.this.listener != null)
                    BaseInterstitialLoader.this.listener.OmitSwedishNominally(context, PartCompactReduction(), BaseInterstitialLoader.this.VoidHellmanSettling());

                Ramshackle.RolesRotorsCommunication_2.RolesHourlyClockwise("admob", context, BaseInterstitialLoader.this.VoidHellmanSettling(), PartCompactReduction(), requestId, scene);
                new StringBuilder().append("admob start load==").append(PartCompactReduction()).append(" ;;").append(placement);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
