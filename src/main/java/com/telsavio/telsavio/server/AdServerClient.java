/*
 * Sends GET requests to the ad server and delivers the outcome to an OmitSwedishNominally
 * listener. requestData hands its work to Attrition.RolesRotorsCommunication().execute and builds
 * the URL from install info, device values and caller parameters. It creates the call through the
 * shared HttpRequester and passes the response to ResponseHandler.parseResponse. Failures before
 * parsing go through reportError, which also uses ResponseHandler.dispatch, so the listener gets
 * an ApiResponse either way. The client is a lazily created singleton that caches the utm source
 * and install info it reads.
 */
package com.telsavio.telsavio.server;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.EaseTraitsReceiving.Attrition;
import com.telsavio.telsavio.EaseTraitsReceiving.EaseTraitsReceiving;
import com.telsavio.telsavio.EaseTraitsReceiving.PartCompactReduction;
import com.telsavio.telsavio.EaseTraitsReceiving.TintScalingModification;
import com.telsavio.telsavio.UnionGreaterEligible.OmitSwedishNominally;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class AdServerClient {
    private HttpRequester httpRequester = null;
    private static AdServerClient instance;

    private AdServerClient() {
        initRequester();
    }

    private void initRequester() {
        HttpConfig config = new HttpConfig();
        // The connect timeout is 8 s, shorter than HttpConfig's 10 s default. Read and write stay
        // at 30 s, and a null dns makes HttpRequester keep OkHttp's default resolver.
        config.connectTimeoutMillis = 8 * 1000L;
        config.readTimeoutMillis = 30 * 1000L;
        config.writeTimeoutMillis = 30 * 1000L;
        config.dns = null;
        httpRequester = new HttpRequester(config);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, which means the HTTP
     * client is built once and shared.
     */
    @NonNull
    public static synchronized AdServerClient getInstance() {
        if (instance == null) {
            instance = new AdServerClient();
        }
        return instance;
    }

    private String cachedUtmSource;

    public String getCachedUtmSource() {
        // Only a non-empty value is cached, so an empty lookup result is fetched again on the next
        // call.
        if (!TextUtils.isEmpty(cachedUtmSource)) {
            return cachedUtmSource;
        }
        cachedUtmSource = com.telsavio.telsavio.BrineNix.RolesHourlyClockwise.RuleRegularAssistive(
                "file_key_install_gp_referrer_utm_source", "");
        return cachedUtmSource;
    }

    private AdReportInstallInfoBean installInfo;

    @NonNull
    public AdReportInstallInfoBean getInstallInfo() {
        // Reloads from the stored JSON string while the cached bean is missing or has an empty utm
        // source; an empty stored string leaves the current bean unchanged.
        if (this.installInfo == null || TextUtils.isEmpty(this.installInfo.getUtmSource())) {
            String strUtmInfo = com.telsavio.telsavio.BrineNix.RolesHourlyClockwise.RuleRegularAssistive(
                    "file_key_install_info_for_telsavio", "");
            if (!TextUtils.isEmpty(strUtmInfo)) {
                this.installInfo = new Gson().fromJson(strUtmInfo, AdReportInstallInfoBean.class);
            }
        }
        // Falls back to an empty bean so callers never get null, as the NonNull annotation
        // promises.
        if (this.installInfo == null) {
            this.installInfo = new AdReportInstallInfoBean();
        }
        return this.installInfo;
    }

    /**
     * 请求接口
     *
     * @param <TResult>
     * @param context
     * @param url            请求地址
     * @param params         url 参数
     * @param resultJsonType @SerialName("data") 中某个子项的type
     * @param resultListener
     */
    public <TResult> void requestData (
            @NonNull final Context context,
            @NonNull final String url,
            @NonNull final Map<String, String> params,
            final Class resultJsonType,
            @NonNull final OmitSwedishNominally<TResult> resultListener) {
        final Context appContext = context.getApplicationContext();
        Attrition.RolesRotorsCommunication().execute(new Runnable() {
            @Override
            public void run() {
                // 没网的情况下，就不要联网了
                if (!EaseTraitsReceiving.RuleRegularAssistive(appContext)) {
                    // A false check ends the request early with ERROR_NOT_NETWORK (-17), sent
                    // through reportError without any HTTP call.
                    reportError(appContext, url, resultListener, ApiResponse.ERROR_NOT_NETWORK);
                    return;
                }
                // HttpUrl.parse returns null for a string that isn't a well-formed http or https
                // URL, so url must be one.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
                Map<String, String> headerMap = new HashMap<>();
                // install information
                final AdReportInstallInfoBean installInfo = getInstallInfo();
                // When a utm source is stored, both cnl and utm_source come from the install info.
                // Otherwise only utm_source is sent, taken from getCachedUtmSource, which may be
                // empty.
                if (!TextUtils.isEmpty(installInfo.getUtmSource())) {
                    urlBuilder.addEncodedQueryParameter("cnl", installInfo.getCnl());
                    urlBuilder.addEncodedQueryParameter("utm_source", installInfo.getUtmSource());
                } else {
                    urlBuilder.addEncodedQueryParameter("utm_source", getCachedUtmSource());
                }
                urlBuilder.addEncodedQueryParameter("mcc", PartCompactReduction.RuleRegularAssistive(appContext));
                urlBuilder.addEncodedQueryParameter("mnc", PartCompactReduction.RolesHourlyClockwise(appContext));
                urlBuilder.addEncodedQueryParameter("lang", PartCompactReduction.MixEnteredSequential(appContext));
                urlBuilder.addEncodedQueryParameter("cv", com.telsavio.telsavio.server.MixEnteredSequential.BrineNix_2.RolesRotorsCommunication);
                urlBuilder.addEncodedQueryParameter("pkg", TintScalingModification.OmitSwedishNominally().RolesRotorsCommunication);
                // url param
                Set<Map.Entry<String, String>> set = params.entrySet();
                Iterator<Map.Entry<String, String>> iterator = set.iterator();
                // Caller parameters are appended after the fixed ones. A key that repeats a fixed
                // one, such as lang, adds a second parameter instead of replacing the first.
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    urlBuilder.addEncodedQueryParameter(next.getKey(), next.getValue());
                }
                // The only header sent is a fixed name and value pair taken from constants on
                // MixEnteredSequential.OmitSwedishNominally.
                headerMap.put(com.telsavio.telsavio.server.MixEnteredSequential.OmitSwedishNominally.RolesRotorsCommunication,
                        com.telsavio.telsavio.server.MixEnteredSequential.OmitSwedishNominally.BrineNix);
                String reqUrl = urlBuilder.build().toString();
                Call call = httpRequester.createCall(reqUrl, headerMap);
                try {
                    final Response response = call.execute();
                    ResponseHandler.parseResponse(appContext, url, response, resultJsonType, resultListener);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only IOException is caught here and mapped to ERROR_ON_CREATE (-11); HTTP
                    // status and body problems are reported by parseResponse instead.
                    reportError(appContext, url, resultListener, ApiResponse.ERROR_ON_CREATE);
                }
            }
        });
    }

    private <TResult> void reportError(@NonNull Context context,
                                       final String url, final OmitSwedishNominally<TResult> resultListener, int errorCode) {

        // The error reply carries only the code, with null data and message, and takes the same
        // dispatch path as parsed replies.
        final ApiResponse<TResult> settling = new ApiResponse<>();
        settling.setErrorCode(errorCode);
        ResponseHandler.dispatch(context, url, settling, resultListener);
    }
}
