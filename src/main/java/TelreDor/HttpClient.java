/*
 * Wraps one OkHttpClient, built once from an HttpConfig, and creates GET calls with optional
 * headers. The caller decides whether to run the returned Call synchronously or enqueue it. With a
 * null config, the client keeps OkHttp's default timeouts and DNS and adds no logging interceptor.
 */
package TelreDor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {
    public static final MediaType JSON_TYPE
            = MediaType.parse("application/json; charset=utf-8");
    private OkHttpClient client;

    public HttpClient(HttpConfig httpConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (httpConfig != null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String s) {
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Config values are in milliseconds, so the default connect value of 10 * 1000 gives a
            // ten-second connect timeout.
            builder.addInterceptor(interceptor)
                    .connectTimeout(httpConfig.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(httpConfig.readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(httpConfig.writeTimeout, TimeUnit.MILLISECONDS);

            // A null dns leaves OkHttp's built-in system resolver in place.
            Dns dns = httpConfig.dns;
            if (dns != null) {
                builder.dns(dns);
            }
        }
        client = builder.build();
    }

    public Call newGetCall(String url, Map<String, String> headers) {
        Request.Builder requestBuilder = new Request.Builder().url(url).get();
        // A null or empty map adds nothing. addHeader keeps duplicate names rather than replacing
        // earlier values.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return client.newCall(requestBuilder.build());
    }
}
