package PagerCoachedMetabolic;

import android.content.Context;

import NorvaLia.ConsentHelper;

public class RolesHourlyClockwise_2 {

    /**
     * Starts the ads once the consent step is over: an interstitial is loaded if consent allows
     * ad requests.
     */
    public static class RolesRotorsCommunication {
        private final Context context;

        private RolesRotorsCommunication(Context context) {
            this.context = context;
        }

        public static RolesRotorsCommunication OmitSwedishNominally(Context context) {
            return new RolesRotorsCommunication(context.getApplicationContext());
        }

        public void EaseTraitsReceiving() {
            if (ConsentHelper.getConsentInformation(context).canRequestAds()) {
                TaldaDor.AdShowController.loadFallback(context, "");
            }
        }
    }
}
