/*
 * Builds one OkHttpClient from a ClientConfig when constructed, and getClient hands out that same
 * instance each time. With a null config, the builder's defaults are used and no logging
 * interceptor is added.
 */
package com.bribeza.yolohttp.BrineNix;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 构建okhttp的工程
 */

public
class HttpClientFactory {

    /**
     * Content type that HttpManager uses for its JSON POST bodies.
     */
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient client;

    public
    HttpClientFactory(ClientConfig clientConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (clientConfig != null) {
            // At BODY level the interceptor reads whole request and response bodies to format
            // them. This logger discards every line it receives.
            HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // log output is discarded
                }
            });
            httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLogging)
                    .connectTimeout(clientConfig.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(clientConfig.readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(clientConfig.writeTimeout, TimeUnit.MILLISECONDS);
            // The dns setter is only called for a non-null resolver, so OkHttp's default lookup
            // stays in place otherwise.
            if (clientConfig.dns != null) {
                builder.dns(clientConfig.dns);
            }
        }
        client = builder.build();
    }

    public
    OkHttpClient getClient() {
        return client;
    }

}
