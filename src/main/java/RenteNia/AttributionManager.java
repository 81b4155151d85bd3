/*
 * Collects install attribution from two asynchronous sources, the Play Install Referrer and
 * AppsFlyer conversion data. It holds them as SettlingData records in static fields:
 * activeSettling comes from Play, and fallbackSettling from non-organic AppsFlyer data.
 * scheduleAttribution picks one record, stores it, reports it through UtmReporter and
 * AnalyticsHelper, and later notifies the registered listeners. referrerPhase and referrerStatus
 * decide which of the two callbacks does the scheduling, because either may arrive first.
 * initialize must run first: it sets appContext, which the conversion and failure handlers use
 * directly or as their first choice.
 */
package RenteNia;

import ObsaRio.SettlingData;
import ObsaRio.UtmParams;

import WelteBex.AnalyticsHelper;
import WelteBex.UtmReporter;

import SliceInsideRecipients.OmitSwedishNominally_2;

import BrivoVo.RuleRegularAssistive_2;

import VoidArtistCervical.MixEnteredSequential_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.bribeza.networklibrary.common.util.UnionGreaterEligible_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class AttributionManager {

    /**
     * Created lazily by addListener and null until the first registration. The notify methods
     * iterate a snapshot copy, so a listener that registers another during a callback does not
     * disturb the loop.
     */
    private static List<AttributionListener> listeners;
    /**
     * Cache for getInstallInfo, which reloads it from storage whenever the cached utm source is
     * empty.
     */
    private static SettlingData installInfo;
    /**
     * Guards initialize against re-entry. It is cleared by scheduleAttribution and by the
     * early-return paths of initialize, so a later initialize call can run again.
     */
    private static boolean initStarted;
    /**
     * Pairs accumulated by parseInstallInfo. The map is never cleared, so repeated parses merge
     * and a later value overwrites the same key.
     */
    private static final Map<String, String> referrerParams = new HashMap<>();
    /**
     * Labels returned by resolveDefaultSource when a referrer carries no explicit source.
     */
    private static String unknownSource = "Af value null";
    private static String facebookSource = "Facebook";
    private static String googleAdsSource = "Google Ads ACI";
    private static String tiktokSource = "TikTok";
    /**
     * Cached source, loaded lazily from storage by getStoredGpReferrer.
     */
    private static String utmSource;
    /**
     * When true, handleReferrerDetails replaces the Play referrer string with overrideReferrer
     * before parsing.
     */
    public static boolean overrideEnabled;
    public static String overrideReferrer = "";
    /**
     * Play referrer string copied onto each record as its gp referrer url. It stays empty until a
     * non-null ReferrerDetails arrives.
     */
    private static String referrerData = "";
    public static String appsFlyerUid = "";
    /**
     * Starts at 0 and becomes 2 once conversion data arrives. It drops to 1 when the non-organic
     * branch schedules by itself.
     */
    private static int referrerPhase;

    /**
     * Chooses between the Play and AppsFlyer records, persists and reports the choice, then posts
     * listener notification with a delay computed by UnionGreaterEligible_2 from 200 and 500.
     */
    private static void scheduleAttribution(Context context) {
        // Cleared first so that initialize can run again even when the flag check below returns
        // early.
        initStarted = false;
        // While this flag is true nothing is chosen, stored or notified.
        if (MixEnteredSequential_2.BrineNix(VoidArtistCervical.BrineNix.RolesRotorsCommunication, false)) {
            return;
        }
        // Prefer the Play referrer when it carries the telsavio marker, otherwise the AppsFlyer result
        SettlingData settlingReferrer = activeSettling;
        // For example, a Play referrer containing "telsavio" keeps activeSettling. Otherwise a
        // non-null fallbackSettling wins. If both are null, the method returns at the null check
        // below.
        if (settlingReferrer != null && containsTelsavio(settlingReferrer.getReferrerUrl())) {
            settlingReferrer = activeSettling;
        } else {
            if (fallbackSettling != null) {
                settlingReferrer = fallbackSettling;
            } else {
                settlingReferrer = activeSettling;
            }

        }
        if (settlingReferrer == null) {
            return;
        }
        // The stored install record is written only when none exists or its info source
        // is empty, so the first complete result is kept. persistInstallInfo below still runs
        // every time.
        if (AttributionManager.readInstallInfo() == null || TextUtils.isEmpty(AttributionManager.readInstallInfo().getInfoSource())) {
            saveInstallInfo(settlingReferrer);
        }
        persistInstallInfo(settlingReferrer);
        savePortalIfNotNull(context, settlingReferrer);
        // Effectively final copy required for capture by the anonymous Runnable.
        SettlingData finalSettlingReferrer = settlingReferrer;
        com.bribeza.networklibrary.common.util.RolesRotorsCommunication_2.OmitSwedishNominally().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Eligibility is evaluated when the Runnable runs, not when it is posted, so
                // sources stored in the meantime count.
                notifyListeners(isEligibleForAttribution(), finalSettlingReferrer);
            }
        }, UnionGreaterEligible_2.RolesRotorsCommunication(200L, 500L));
    }

    public static void setUtmSource(String utmSource) {
        AttributionManager.utmSource = utmSource;
        // Also writes the source to storage, so getStoredGpReferrer can recover it after a
        // restart.
        MixEnteredSequential_2.EaseTraitsReceiving("file_key_install_gp_referrer_utm_source", utmSource);
    }

    public static void notifyReferrerUpdated() {
        if (listeners == null || listeners.size() == 0) return;
        // Iterates a copy and skips null entries, which addListener accepts.
        CopyOnWriteArrayList<AttributionListener> list = new CopyOnWriteArrayList<>(listeners);
        for (AttributionListener l : list) {
            if (l != null) {
                l.onReferrerUpdated();
            }
        }
    }

    public static void notifyListeners(boolean eligible, SettlingData result) {
        if (listeners == null || listeners.size() == 0) return;
        // Same snapshot iteration as notifyReferrerUpdated.
        CopyOnWriteArrayList<AttributionListener> list = new CopyOnWriteArrayList<>(listeners);
        for (AttributionListener l : list) {
            if (l != null) {
                l.onAttributionResult(eligible, result);
            }
        }
    }

    public static String getAppsFlyerUid() {
        return appsFlyerUid;
    }

    private static void savePortalIfNotNull(@NonNull Context context, SettlingData installInfo) {
        if (installInfo == null) {
            return;
        }
        savePortal(context, installInfo);
    }

    public static boolean isEligibleForAttribution() {
        // The stored install record's source takes precedence. Only without it is the cached or
        // stored gp referrer source passed to VoidHellmanSettling.
        if (getInstallInfo() != null && !TextUtils.isEmpty(getInstallInfo().getUtmSource())) {
            return RuleRegularAssistive_2.OmitSwedishNominally.VoidHellmanSettling(AttributionManager.getInstallInfo().getUtmSource());
        }

        if (TextUtils.isEmpty(utmSource)) {
            utmSource = getStoredGpReferrer();
        }

        return RuleRegularAssistive_2.OmitSwedishNominally.VoidHellmanSettling(utmSource);
    }

    public static void notifyAttributionFailed() {
        if (listeners == null || listeners.size() == 0) return;
        // Same snapshot iteration as the other notify methods.
        CopyOnWriteArrayList<AttributionListener> list = new CopyOnWriteArrayList<>(listeners);
        for (AttributionListener l : list) {
            if (l != null) {
                l.onAttributionFailed();
            }
        }
    }

    /**
     * Conversion-data entry point. Setting referrerPhase to 2 lets a later Play referrer callback
     * schedule attribution even without the telsavio marker. A null map schedules with whatever Play
     * referrer already exists.
     */
    public static void handleConversionData(Map<String, Object> map) {
        Context context = appContext;
        // Falls back to Utils.getApp() when initialize has not yet stored a context.
        if (context == null) {
            context = Utils.getApp();
        }
        referrerPhase = 2;
        if (map == null) {
            scheduleAttribution(context);
            return;
        }
        // A missing af_status becomes "" and takes the organic branch. A value that is not a
        // String would throw ClassCastException here.
        String afStatus = map.get("af_status") == null ? "" : (String) map.get("af_status");
        if (Objects.equals(afStatus, "Non-organic")) {
            // The first of three recognizers that accepts the map builds the record. Otherwise the
            // SliceInsideRecipients.BrineNix parser builds it, using the current utmSource.
            if (SliceInsideRecipients.VoidHellmanSettling_2.RolesRotorsCommunication(map)) {
                fallbackSettling = SliceInsideRecipients.VoidHellmanSettling_2.OmitSwedishNominally(map);
            } else if (OmitSwedishNominally_2.RolesRotorsCommunication(map)) {
                fallbackSettling = OmitSwedishNominally_2.OmitSwedishNominally(map);
            } else if (SliceInsideRecipients.RolesRotorsCommunication_2.RolesRotorsCommunication(map)) {
                fallbackSettling = SliceInsideRecipients.RolesRotorsCommunication_2.OmitSwedishNominally(map);
            } else {
                fallbackSettling = SliceInsideRecipients.BrineNix.OmitSwedishNominally(map, utmSource);
            }
            SettlingData installInfo = fallbackSettling;
            // installInfo is the same object as fallbackSettling, so the gp referrer url lands on
            // the record that scheduleAttribution will pick.
            installInfo.setGpReferrerUrl(referrerData);
            // Status 2 means the Play side finished without scheduling, so scheduling happens
            // here. Phase drops to 1 so a later Play callback schedules only on the telsavio marker.
            if (referrerStatus == 2) {
                referrerPhase = 1;
                scheduleAttribution(AttributionManager.appContext);
            }
        } else {
            // For organic or any other status the AppsFlyer record is dropped, so
            // scheduleAttribution can only use activeSettling.
            fallbackSettling = null;
            StringBuilder sb = new StringBuilder();
            // Flattens the map in its iteration order. For example, {af_status=Organic} becomes
            // "af_status=Organic&".
            for (Map.Entry<String, Object> objectEntry : map.entrySet()) {
                sb.append(objectEntry.getKey()).append("=").append(objectEntry.getValue()).append("&");
            }
            String campaignAf = sb.toString();
            // If the Play referrer has not arrived yet, nothing is annotated. scheduleAttribution
            // then finds both records null and returns without notifying.
            if (activeSettling != null) {
                if (TextUtils.isEmpty(activeSettling.getUtmSource())) {
                    String afResult = (String) map.get("af_status");
                    activeSettling.setUtmSource(afResult);
                }
                // Appends "_af" to the current info source. The af_status source
                // above is written only when the Play referrer gave no source.
                String af = activeSettling.getInfoSource() + "_af";
                activeSettling.setInfoSource(af);
                activeSettling.setAfReferrer(campaignAf);
                activeSettling.setGpReferrerUrl(referrerData);
            }
            scheduleAttribution(context);
        }
    }

    public static SettlingData readInstallInfo() {
        // Reads storage on every call and returns null when nothing is stored.
        return MixEnteredSequential_2.VoidHellmanSettling("file_key_install_info", null, SettlingData.class);
    }

    // Guesses the media source from the referrer when it has no utm_source or pid
    private static String resolveDefaultSource(String referrer) {
        // Params come from every parse so far, not only this referrer. The key checks run before
        // the substring checks on the raw string, so "gclid=x&facebook" yields googleAdsSource.
        if (referrerParams.isEmpty()) {
            return "";
        }
        String googleClickId = "gclid";
        if (referrerParams.containsKey(googleClickId)) {
            return googleAdsSource;
        }
        if (referrerParams.containsKey("af_tranid") || referrerParams.containsKey("not%20set")) {
            return unknownSource;
        }
        if (referrer.contains("facebook")) {
            return facebookSource;
        }
        if (referrer.contains("bytedance")) {
            return tiktokSource;
        }
        if (referrer.contains("google-play")) {
            return "";
        }
        return unknownSource;
    }

    @NonNull
    private static String getReferrerParam(String key) {
        // Never true, because the map is initialized at declaration. Missing keys and empty values
        // both yield "".
        if (referrerParams == null) return "";
        if (TextUtils.isEmpty(key)) return "";
        String value = "";
        if (referrerParams.containsKey(key)) {
            value = referrerParams.get(key);
        }
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        return value;
    }

    public static String getReferrer() {
        // Prefers the stored record's source, even when that source is empty, whenever a record
        // exists.
        return getInstallInfo() == null ? getStoredGpReferrer() : getInstallInfo().getUtmSource();
    }

    public static String getReferrerData() {
        return referrerData;
    }

    public static void saveInstallInfo(SettlingData info) {
        // Updates the cache and the store together, so getInstallInfo and readInstallInfo agree.
        installInfo = info;
        MixEnteredSequential_2.UnionDetachPasswords("file_key_install_info", info, true);
    }

    public static boolean needsReferrerFetch() {
        // Same source precedence as isEligibleForAttribution. With no source at all the result is
        // true, otherwise EaseTraitsReceiving decides.
        String referrer = getInstallInfo() != null && !TextUtils.isEmpty(getInstallInfo().getUtmSource()) ? getInstallInfo().getUtmSource() : "";
        if (TextUtils.isEmpty(referrer)) {
            referrer = getStoredGpReferrer();
        }

        if (TextUtils.isEmpty(referrer)) {
            return true;
        } else {
            return RuleRegularAssistive_2.OmitSwedishNominally.EaseTraitsReceiving(referrer);
        }
    }

    /**
     * Record parsed from the Play referrer. It stays null until handleReferrerDetails runs and is
     * replaced on each call.
     */
    private static SettlingData activeSettling;

    public static void savePortal(@NonNull Context context, @NonNull SettlingData settlingReferrer) {
        // When the BrineNix_3 flag is true, nothing is reported.
        if (MixEnteredSequential_2.BrineNix(VoidArtistCervical.BrineNix.BrineNix_3, false)) {
            return;
        }
        UtmReporter.reportUtm(context, settlingReferrer);
        AnalyticsHelper.setUtmProperties(context, settlingReferrer);
    }

    public static String getStoredGpReferrer() {
        // A non-empty cache is returned without touching storage. An empty one is reloaded each
        // call and stays "" when nothing is stored.
        if (!TextUtils.isEmpty(utmSource)) return utmSource;
        utmSource = MixEnteredSequential_2.MixEnteredSequential("file_key_install_gp_referrer_utm_source", "");
        return utmSource;
    }

    public static void handleAttributionFailure() {
        // Marks the Play record with an "_af" suffix and a failure note. fallbackSettling is left
        // as it is, so if both records are null, scheduleAttribution returns without notifying
        // anyone.
        SettlingData installInfo = activeSettling;

        if (installInfo != null) {
            String af = installInfo.getInfoSource() + "_af";
            installInfo.setInfoSource(af);
            installInfo.setAfReferrer(("onAttributionFailure= limit count"));
            installInfo.setGpReferrerUrl(referrerData);
        }
        scheduleAttribution(appContext);
    }

    public static SettlingData getInstallInfo() {
        // The cache is trusted only while it has a utm source. Otherwise the stored record
        // replaces it, even with null.
        if (installInfo != null && !TextUtils.isEmpty(installInfo.getUtmSource())) {
            return installInfo;
        }
        installInfo = readInstallInfo();
        return installInfo;
    }

    private static SettlingData parseInstallInfo(String data) {
        // Empty input returns a record with no fields set.
        SettlingData installInfo = new SettlingData();
        if (!TextUtils.isEmpty(data)) {
            new StringBuilder().append("install referrer").append(data);
            if (!TextUtils.isEmpty(data)) {
                // Keeps only pieces with exactly one "=" and non-empty sides. "a=b=c" and "a=" are
                // both dropped, while "utm_source=fb" stores fb.
                String[] arrays = data.split("&");
                for (String p : arrays) {
                    if (!TextUtils.isEmpty(p)) {
                        String[] keyValue = p.split("=");
                        if (keyValue.length == 2) {
                            String key = keyValue[0];
                            String value = keyValue[1];
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                referrerParams.put(key, value);
                            }
                        }
                    }
                }

                // Values come from the accumulated map, so keys seen in an earlier parse can fill
                // fields this referrer lacks.
                installInfo.setCnl(getReferrerParam("cnl"));
                String source = getReferrerParam("utm_source");
                if (TextUtils.isEmpty(source)) {
                    // Source precedence is utm_source, then pid, then resolveDefaultSource on the
                    // raw string.
                    source = getReferrerParam("pid");
                }
                if (TextUtils.isEmpty(source)) {
                    source = resolveDefaultSource(data);
                }

                installInfo.setUtmSource(source);
                installInfo.setUtmCampaign(getReferrerParam("utm_campaign"));
                installInfo.setUtmMedium(getReferrerParam("utm_medium"));

                installInfo.setUtmContent(getReferrerParam("utm_content"));
                installInfo.setInfoSource(getReferrerParam("info_source"));
                installInfo.setCpiCost(getReferrerParam("cpi_cost"));
                installInfo.setReferrerUrl(data);
            }

        }
        return installInfo;
    }

    /**
     * 2 means the Play side finished or disconnected without scheduling. 1 means it scheduled. 0
     * means neither has happened yet.
     */
    private static int referrerStatus;

    @WorkerThread
    public static void initialize(Context context, String devKey) {
        // appContext is set before the guard, so even a rejected repeat call updates the context
        // that the other handlers use.
        appContext = context;
        if (initStarted) {
            return;
        }
        initStarted = true;
        AnalyticsHelper.setUserProperties(context);

        try {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
            InstallReferrerClient finalReferrerClient = referrerClient;
            InstallReferrerStateListener stateListener = new InstallReferrerStateListener() {

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        // Leaves referrerStatus unchanged, so the non-organic conversion branch
                        // does not schedule on its own.
                        case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // If conversion data already arrived (phase 2), scheduling happens
                            // now. Otherwise status 2 hands scheduling to the non-organic
                            // conversion branch.
                            referrerStatus = 2;
                            if (referrerPhase == 2) {
                                referrerStatus = 1;
                                scheduleAttribution(context);
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE: {
                            referrerStatus = 2;
                            if (referrerPhase == 2) {
                                referrerStatus = 1;
                                scheduleAttribution(context);
                            }
                            break;
                        }
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            NameMinimumControlling.OmitSwedishNominally_2 nominally = new NameMinimumControlling.OmitSwedishNominally_2(appContext);
                            // The fetched details reach handleReferrerDetails through the callback
                            // registered here.
                            nominally.VoidHellmanSettling(details -> handleReferrerDetails(context, finalReferrerClient, details));
                            nominally.RuleRegularAssistive(finalReferrerClient);
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // A disconnect counts as finished without scheduling.
                    referrerStatus = 2;
                }

                private void handleReferrerDetails(Context context, InstallReferrerClient client, ReferrerDetails details) {
                    String referrerLink;
                    if (details == null) {
                        // With no details the link is empty, so parsing yields an empty record
                        // that is still installed as activeSettling.
                        referrerLink = "";
                        referrerStatus = 2;
                    } else {
                        referrerLink = details.getInstallReferrer() + "&info_source=gp";
                        if (overrideEnabled) {
                            referrerLink = overrideReferrer;
                        }
                        referrerData = referrerLink + "&info_source=gp";
                    }

                    SettlingData info = parseInstallInfo(referrerLink);
                    activeSettling = info;

                    activeSettling.setGpReferrerUrl(referrerData);
                    // Overwrites any info_source value parsed from the link.
                    activeSettling.setInfoSource("gp");
                    if (!TextUtils.isEmpty(activeSettling.getUtmSource())) {
                        // Stores the source and announces a referrer update only when a source was
                        // found.
                        setUtmSource(activeSettling.getUtmSource());
                        notifyReferrerUpdated();
                    }
                    referrerStatus = 2;
                    // Schedules only on the telsavio marker or when conversion data already arrived
                    // (phase 2). Otherwise it leaves scheduling to handleConversionData.
                    if (containsTelsavio(referrerLink) || (referrerPhase == 2)) {
                        referrerStatus = 1;
                        scheduleAttribution(context);
                    } else {
                        referrerStatus = 2;
                    }
                    try {
                        // The connection is closed after a single fetch. Any failure there is only
                        // printed.
                        client.endConnection();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            // The connection runs asynchronously, and AppsFlyer setup continues without waiting
            // for it.
            referrerClient.startConnection(stateListener);
            String finalDevKey = devKey;
            AppsFlyerLib inst = AppsFlyerLib.getInstance();
            inst.setDebugLog(false);
            inst.init(finalDevKey, new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    handleConversionData(conversionData);
                }

                @Override
                public void onConversionDataFail(String error) {
                    handleAttributionFailure();
                }
            }, context);
            AppsFlyerLib.getInstance().start(context);
            // Read right after start, so it may still be empty when AppsFlyer has not yet produced
            // one.
            appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable ignored) {
        }
        // With this flag set, the stored record is still copied to the telsavio key, but listeners
        // are not notified.
        if (MixEnteredSequential_2.BrineNix(VoidArtistCervical.BrineNix.RolesRotorsCommunication, false)) {
            initStarted = false;
            persistInstallInfo(AttributionManager.readInstallInfo());
            return;
        }
        SettlingData installInfo = AttributionManager.readInstallInfo();
        // A record stored by an earlier run is reported and delivered at once, without waiting for
        // either callback. Those callbacks may notify again later.
        if (installInfo != null) {
            initStarted = false;
            persistInstallInfo(AttributionManager.readInstallInfo());
            savePortalIfNotNull(context, installInfo);
            notifyListeners(AttributionManager.isEligibleForAttribution(), installInfo);
        }
    }

    private static Context appContext;

    private static boolean containsTelsavio(String referrerLink) {
        if (TextUtils.isEmpty(referrerLink)) {
            return false;
        }
        // Plain substring test. Empty or null input yields false.
        if (referrerLink.contains("telsavio")) {
            return true;
        }
        return false;
    }

    /**
     * Record built from non-organic AppsFlyer data. Any other status sets it to null.
     */
    private static SettlingData fallbackSettling;

    public static void addListener(AttributionListener listener) {
        // Duplicates and nulls are accepted. A listener added twice is notified twice per event.
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
    }

    /**
     * Copies selected fields into a separate record stored as JSON under
     * "file_key_install_info_for_telsavio". A null argument is ignored.
     */
    public static void persistInstallInfo(SettlingData settlingReferrer) {
        if (settlingReferrer == null) {
            return;
        }
        UtmParams telsavioInstallInfo = new UtmParams();
        telsavioInstallInfo.setUtmSource(settlingReferrer.getUtmSource());
        telsavioInstallInfo.setUtmMediumSource(settlingReferrer.getUtmMediaSource());
        telsavioInstallInfo.setUtmCampaignName(settlingReferrer.getUtmCampaignName());
        telsavioInstallInfo.setUtmCampaign(settlingReferrer.getUtmCampaign());
        telsavioInstallInfo.setUtmCreativeName(settlingReferrer.getUtmCreativeName());
        telsavioInstallInfo.setUtmContent(settlingReferrer.getUtmContent());
        telsavioInstallInfo.setUtmMedium(settlingReferrer.getUtmMedium());
        telsavioInstallInfo.setUtmMediumName(settlingReferrer.getUtmMediumName());
        telsavioInstallInfo.setUtmCreativeId(settlingReferrer.getUtmCreativeId());
        telsavioInstallInfo.setUtmCountry(settlingReferrer.getUtmCountry());
        // The selected fields are serialized with Gson and stored as a JSON string.
        MixEnteredSequential_2.UnionDetachPasswords("file_key_install_info_for_telsavio", new Gson().toJson(telsavioInstallInfo), true);
    }
}
