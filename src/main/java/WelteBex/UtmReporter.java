/*
 * Sends saved UTM attribution as analytics events and asks the backend for the install's channel
 * (cnl). reportUtm logs the truncated fields as one ud_utm event and forwards source, medium and
 * campaign to AnalyticsHelper. resolveCnl posts AssistiveData to the first-open endpoint, and
 * handleCnlResult writes a non-empty reply cnl into the SettlingData held by AttributionManager.
 * The static inProgress flag links these two: resolveCnl sets it before the request and
 * handleCnlResult clears it.
 */
package WelteBex;

import ObsaRio.AssistiveData;
import ObsaRio.CnlData;
import ObsaRio.SettlingData;
import VoidArtistCervical.MixEnteredSequential_2;
import VoidArtistCervical.BrineNix;
import AlbeTix.PendingResult;
import RenteNia.AttributionManager;
import ZendaDex.ApiEndpoints;


import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fast.vpn.common.analytics.AnalyticsLogger;

/**
 * Handles UTM reporting and CNL (Channel) resolution.
 */
public class UtmReporter {

    /**
     * While true, resolveCnl answers false at once without sending another request.
     */
    public static boolean inProgress = false;

    /**
     * Callback for CNL request results.
     */
    public interface ResultCallback {

        /**
         * true means the channel is or just became resolved. false means a request was pending,
         * the data was null, or the reply status was not accepted.
         */
        void onResult(boolean success);
    }

    /**
     * Report UTM parameters to Firebase.
     */
    public static void reportUtm(@NonNull Context context, SettlingData utmData) {
        MixEnteredSequential_2.EaseTraitsReceiving(BrineNix.BrineNix_3, true);
        Bundle extras = new Bundle();
        // utmData must not be null. The three truncated values are kept so the same strings go
        // into both the ud_utm event and campaign_details.
        String utmSource = truncate(utmData.getUtmSource());
        String utmMedium = truncate(utmData.getUtmMedium());
        String utmCampaign = truncate(utmData.getUtmCampaign());
        extras.putString("ud_utm_source", utmSource);
        extras.putString("ud_cnl", truncate(utmData.getCnl()));
        extras.putString("ud_utm_medium", utmMedium);
        extras.putString("ud_utm_campaign", utmCampaign);
        extras.putString("ud_utm_content", truncate(utmData.getUtmContent()));
        extras.putString("ud_utm_info_source", truncate(utmData.getInfoSource()));
        extras.putString("ud_utm_creative_id", truncate(utmData.getUtmCreativeId()));
        extras.putString("ud_utm_country", truncate(utmData.getUtmCountry()));
        AnalyticsLogger.logEvent(context, "ud_utm", extras);

        AnalyticsHelper.logCampaignDetails(context, utmSource, utmMedium, utmCampaign);
    }

    /**
     * Truncate value if it exceeds length limit.
     */
    private static String truncate(String value) {
        // Keeps only the first 100 characters, so a 130-character campaign becomes its first 100.
        // Null or empty values return unchanged. AnalyticsHelper's own copy cuts at 35 instead.
        int limit = 100;
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.length() > limit ? value.substring(0, limit) : value;
    }

    /**
     * Resolve CNL (channel) for given assistive data. If already resolved before, it will return
     * success.
     */
    public static void resolveCnl(AssistiveData assistiveData, ResultCallback callback) {
        // Checked before the resolved key, so while a request is pending even an already-resolved
        // channel reports false.
        if (inProgress) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // This is the same key that handleCnlResult marks after an accepted reply, so later calls
        // succeed without a request.
        boolean hasCnl = MixEnteredSequential_2.BrineNix(BrineNix.RolesRotorsCommunication, false);
        if (hasCnl) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        if (assistiveData == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        inProgress = true;
        com.bribeza.yolohttp.HttpManager.getInstance()
                .request(ApiEndpoints.primaryFirstOpenUrl(),
                        assistiveData, CnlData.class, resolution ->
                                handleCnlResult(callback, resolution));
    }

    /**
     * Resolve CNL without a result callback.
     */
    public static void requestCnl(AssistiveData assistiveData) {
        resolveCnl(assistiveData, null);
    }

    private static void handleCnlResult(ResultCallback callback,
            PendingResult<CnlData> resultWrap) {
        // Statuses 0, 7 and 8 count as success. Any other status reports false and leaves the
        // resolved key and saved data unchanged.
        if (resultWrap.getStatus() == 0 ||
                resultWrap.getStatus() == 7 ||
                resultWrap.getStatus() == 8) {
            // Mark the channel as resolved.
            MixEnteredSequential_2.EaseTraitsReceiving(BrineNix.RolesRotorsCommunication, true);
            // Store the resolved channel in the saved UTM data.
            SettlingData utmData = AttributionManager.getInstallInfo();
            // The saved data is updated only when it exists and the backend gave a non-empty cnl. The
            // resolved flag above is set either way.
            if (utmData != null && resultWrap.getResult() != null && !TextUtils.isEmpty(resultWrap.getResult().getCnl())) {
                utmData.setCnl(resultWrap.getResult().getCnl());
                AttributionManager.saveInstallInfo(utmData);
            }
            AttributionManager.notifyReferrerUpdated();
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
        // Cleared after the callback runs, so a callback that calls resolveCnl again still sees
        // inProgress as true and gets false.
        inProgress = false;
    }
}
