package WelteBex;

import ObsaRio.SettlingData;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.blankj.utilcode.util.AppUtils;
import com.bribeza.repository.http.util.DeviceUtils;

/**
 * Helper class for Firebase Analytics and AppsFlyer operations.
 */
public class AnalyticsHelper {

    // Cache for install source to avoid repeated lookups
    private static String cachedInstaller = "";
    /**
     * Shared by setUserProperties and setUtmProperties. Keys are never removed, so each
     * setAdditionalData call sends every key stored so far, with later values overwriting earlier
     * ones.
     */
    private static final java.util.Map<String, Object> additionalData = new java.util.HashMap<>();

    /**
     * Get the installer package name (via the Package Manager).
     * Uses caching to avoid repeated expensive lookups.
     */
    public static String getInstallerPackage(Context context) {
        // Only a non-empty result is cached, so a failed or empty lookup is repeated on every
        // call.
        if (!cachedInstaller.isBlank()) {
            return cachedInstaller;
        }
        try {
            String installer = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            
            // On API 30 and above, this result replaces the older lookup even when it is null. A
            // thrown exception falls through to the empty return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11
                installer = context.getPackageManager()
                        .getInstallSourceInfo(context.getPackageName())
                        .getInstallingPackageName();
            }
            
            // A null or blank installer returns "" and leaves the cache empty.
            if (installer != null && !installer.isBlank()) {
                cachedInstaller = installer;
                return installer;
            }
        } catch (Exception e) {
            // Ignore errors reading installer package
        }
        return "";
    }

    /**
     * Log the final UTM campaign details to Firebase once they are available.
     */
    public static void logCampaignDetails(Context context, String source, String medium, String campaign) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("campaign", campaign);
        bundle.putString("medium", medium);
        bundle.putString("source", source);
        firebaseAnalytics.logEvent("campaign_details", bundle);
    }

    /**
     * Truncate value if it exceeds length limit to avoid bad parameters.
     */
    private static String truncate(String value) {
        // Null and empty values are returned unchanged, so Firebase and AppsFlyer may receive
        // null.
        int limit = 35;
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.length() > limit ? value.substring(0, limit) : value;
    }

    /**
     * Set the user id so every event is tracked per user.
     */
    public static void setUserId(Context context, String userPpid) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null or empty id is skipped, so this call changes nothing.
        if (!TextUtils.isEmpty(userPpid)) {
            firebaseAnalytics.setUserId(userPpid);
        }
    }

    /**
     * Set user properties that can be used for audience segmentation.
     */
    public static void setUserProperties(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("did", DeviceUtils.getUniqueID(context));
        firebaseAnalytics.setUserProperty("mcc", DeviceUtils.getMcc(context));
        firebaseAnalytics.setUserProperty("mnc", DeviceUtils.getMnc(context));
        firebaseAnalytics.setUserProperty("lang", DeviceUtils.getOSRegionCodeLang(context));
        firebaseAnalytics.setUserProperty("cv", AppUtils.getAppVersionName());
        // The timestamp is taken on each call, so calling again replaces it with a later time.
        firebaseAnalytics.setUserProperty("ud_first_open_time", String.valueOf(System.currentTimeMillis()));

        // Also pass the same data to AppsFlyer.
        additionalData.put("did", DeviceUtils.getUniqueID(context));
        // This is the same value Firebase receives as "mcc", stored here under the key ad_country.
        additionalData.put("ad_country", DeviceUtils.getMcc(context));
        additionalData.put("mnc", DeviceUtils.getMnc(context));
        additionalData.put("lang", DeviceUtils.getOSRegionCodeLang(context));
        additionalData.put("cv", AppUtils.getAppVersionName());
        additionalData.put("ud_first_open_time", String.valueOf(System.currentTimeMillis()));
        AppsFlyerLib.getInstance().setAdditionalData(additionalData);
    }

    /**
     * Store UTM properties to Firebase Analytics.
     */
    public static void setUtmProperties(Context context, SettlingData data) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Whenever got a campaign attributes, we will map them to be Google params.
        if (data != null) {

            firebaseAnalytics.setUserProperty("utm_source", truncate(data.getUtmSource()));
            firebaseAnalytics.setUserProperty("utm_campaign", truncate(data.getUtmCampaign()));
            firebaseAnalytics.setUserProperty("utm_campaign_name", truncate(data.getUtmCampaignName()));
            firebaseAnalytics.setUserProperty("utm_content", truncate(data.getUtmContent()));

            firebaseAnalytics.setUserProperty("utm_medium", truncate(data.getUtmMedium()));
            firebaseAnalytics.setUserProperty("utm_medium_name", truncate(data.getUtmMediumName()));
            firebaseAnalytics.setUserProperty("utm_creative_id", truncate(data.getUtmCreativeId()));

            firebaseAnalytics.setUserProperty("utm_creative_name", truncate(data.getUtmCreativeName()));

            // Also pass the UTM data and install source to AppsFlyer.
            additionalData.put("utm_source", truncate(data.getUtmSource()));
            additionalData.put("utm_campaign", truncate(data.getUtmCampaign()));
            additionalData.put("utm_campaign_name", truncate(data.getUtmCampaignName()));
            additionalData.put("utm_content", truncate(data.getUtmContent()));

            additionalData.put("utm_medium", truncate(data.getUtmMedium()));
            additionalData.put("utm_medium_name", truncate(data.getUtmMediumName()));
            additionalData.put("utm_creative_id", truncate(data.getUtmCreativeId()));

            additionalData.put("utm_creative_name", truncate(data.getUtmCreativeName()));
            // The installer lookup uses the cache, so only the first non-empty result is ever
            // sent.
            additionalData.put("install_source", truncate(getInstallerPackage(context)));
            AppsFlyerLib.getInstance().setAdditionalData(additionalData);
        }
    }
}
