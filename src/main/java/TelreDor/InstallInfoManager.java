/*
 * Builds a GET request to a caller-given URL, adds install attribution, device and app query
 * parameters, and hands the reply to ResponseHandler. A lazily created singleton owns one
 * HttpClient. It caches the install UTM parameters and the referrer utm source once a stored read
 * returns a non-empty value. requestAdInfo does its network work on a background executor and
 * reports local failures and server replies alike through ResponseHandler, which posts the
 * callback.
 */
package TelreDor;

import AlbeTix.CompletionListener;
import ObsaRio.UtmParams;
import VoidArtistCervical.MixEnteredSequential_2;
import ZendaDex.ApiEndpoints;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bribeza.repository.http.util.DeviceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class InstallInfoManager {
    private static InstallInfoManager instance;
    private HttpClient httpClient = null;
    private UtmParams installInfo;
    private String gpReferrerUtmSource;

    /**
     * The constructor is private, so instances come only from getInstance, and the HttpClient is
     * built exactly once per instance.
     */
    private InstallInfoManager() {
        initHttpClient();
    }

    private void initHttpClient() {
        HttpConfig config = new HttpConfig();
        // Lowers the connect timeout from the HttpConfig default of 10000 to 8000 ms; read and
        // write stay at 30000 ms.
        config.connectTimeout = 8000;
        config.readTimeout = 30000;
        config.writeTimeout = 30000;
        config.dns = null;
        httpClient = new HttpClient(config);
    }

    /**
     * Wraps a local error code in an otherwise empty ApiResponse, so failures before or during the
     * call reach the callback the same way server replies do.
     */
    private <TResult> void notifyError(
            @NonNull Context context,
            String url,
            @NonNull CompletionListener<TResult> callback,
            int errorCode) {
        ApiResponse<TResult> response = new ApiResponse<>();
        response.setErrorCode(errorCode);
        ResponseHandler.dispatchCallback(context, url, response, callback);
    }

    @NonNull
    public static synchronized InstallInfoManager getInstance() {
        if (instance == null) {
            instance = new InstallInfoManager();
        }
        return instance;
    }

    public String getGpReferrerUtmSource() {
        // The value is cached only when non-empty, so an empty stored value causes a fresh read on
        // every call.
        if (!TextUtils.isEmpty(gpReferrerUtmSource)) {
            return gpReferrerUtmSource;
        }
        gpReferrerUtmSource = MixEnteredSequential_2.MixEnteredSequential(
                "file_key_install_gp_referrer_utm_source", "");
        return gpReferrerUtmSource;
    }

    @NonNull
    public UtmParams getInstallInfo() {
        // Re-reads the stored JSON while nothing is cached or the cached params have no utm
        // source, so a value saved after the first call is still picked up.
        if (installInfo == null || TextUtils.isEmpty(installInfo.getUtmSource())) {
            String installInfoJson = MixEnteredSequential_2.MixEnteredSequential(
                    "file_key_install_info_for_telsavio", "");
            if (!TextUtils.isEmpty(installInfoJson)) {
                installInfo = MixEnteredSequential_2.PartCompactReduction(installInfoJson, UtmParams.class);
            }
        }
        // Falls back to an empty UtmParams, so this method never returns null.
        if (installInfo == null) {
            installInfo = new UtmParams();
        }
        return installInfo;
    }

    public <TResult> void requestAdInfo(
            @NonNull final Context context,
            @NonNull final String url,
            @NonNull final Map<String, String> extra,
            final Class cls,
            @NonNull final CompletionListener<TResult> callback)
    {
        // Keeps only the application context, so the background Runnable does not hold on to a
        // shorter-lived context such as an Activity.
        final Context appContext = context.getApplicationContext();
        com.bribeza.base.util.EaseTraitsReceiving_2.RolesRotorsCommunication().execute(new Runnable() {
            @Override
            public void run() {
                // If this check on the app context fails, no request is built and -17 is reported.
                if (!com.bribeza.base.util.UnionGreaterEligible_2.RolesRotorsCommunication(appContext)) {
                    notifyError(appContext, url, callback, -17);
                    return;
                }

                HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(url).newBuilder();
                Map<String, String> header = new HashMap<>();
                UtmParams installInfo = getInstallInfo();

                // With a stored utm source, both cnl and that source are sent. Otherwise only
                // utm_source is sent, taken from getGpReferrerUtmSource, and it may be empty.
                if (!TextUtils.isEmpty(installInfo.getUtmSource())) {
                    httpUrlBuilder.addEncodedQueryParameter("cnl", installInfo.getCnl());
                    httpUrlBuilder.addEncodedQueryParameter("utm_source", installInfo.getUtmSource());
                } else {
                    httpUrlBuilder.addEncodedQueryParameter("utm_source", getGpReferrerUtmSource());
                }

                httpUrlBuilder.addEncodedQueryParameter("mcc",
                        DeviceUtils.getMcc(appContext));
                httpUrlBuilder.addEncodedQueryParameter("mnc",
                        DeviceUtils.getMnc(appContext));
                httpUrlBuilder.addEncodedQueryParameter("lang",
                        DeviceUtils.getOSRegionCodeLang(appContext));
                httpUrlBuilder.addEncodedQueryParameter("cv",
                        AppUtils.getAppVersionName());
                httpUrlBuilder.addEncodedQueryParameter("pkg",
                        AppUtils.getAppPackageName());

                // Caller extras go after the fixed parameters and are taken as already
                // percent-encoded. Parameters are added, not replaced, so an extra that shares a
                // fixed name appears twice in the query.
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    httpUrlBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
                }

                header.put(ApiEndpoints.YOLO_AUTH_HEADER, ApiEndpoints.OBFUSCATED_KEY);

                // execute blocks this executor thread until a response arrives. A timeout or
                // network failure throws IOException, which is reported as -11.
                Call call = httpClient.newGetCall(httpUrlBuilder.build().toString(), header);
                try {
                    Response response = call.execute();
                    ResponseHandler.handleResponse(appContext, url, response, cls, callback);
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(appContext, url, callback, -11);
                }
            }
        });
    }
}
