/*
 * Wraps one OkHttpClient built from an HttpConfig and turns a URL and a header map into a GET Call
 * that the caller executes. The client is built once in the constructor and reused by every
 * createCall.
 */
package com.telsavio.telsavio.server;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpRequester {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient client;

    public HttpRequester(HttpConfig config) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null config gives a bare client with OkHttp's default timeouts and no logging
        // interceptor.
        if (config != null) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // do nothing.
                }
            });
            // The logger's log method is empty, so nothing is written at the BODY level.
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logInterceptor);
            builder.connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(config.writeTimeoutMillis, TimeUnit.MILLISECONDS);
            if (config.dns != null) {
                builder.dns(config.dns);
            }
        }
        client = builder.build();
    }

    /**
     * 创建HTTP GET请求
     *
     * @param url       网络请求地址
     * @param headerMap 网络请求header
     * @return 请求的 Call
     */
    public Call createCall(String url, Map<String, String> headerMap) {
        Request.Builder builder = new Request.Builder().url(url).get();
        // addHeader appends rather than replaces; a null or empty map sends the request with no
        // extra headers.
        if (headerMap != null && headerMap.size() > 0) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.build();
        // newCall only creates the Call, and nothing goes over the network until the caller
        // executes it.
        Call call = client.newCall(request);
        return call;
    }
}
