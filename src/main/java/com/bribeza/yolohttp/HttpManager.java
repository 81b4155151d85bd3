/*
 * A lazily created singleton that owns one OkHttp client and posts JSON requests asynchronously.
 * It unwraps each reply envelope into a result object handed to a CompletionListener. When a reply
 * carries one of the sign-in codes, it passes that code to every registered UserChangeListener.
 * The listener list is guarded by the instance lock.
 */
package com.bribeza.yolohttp;

import androidx.annotation.NonNull;

import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;
import com.bribeza.repository.http.model.common.HttpResult;
import com.bribeza.repository.http.model.common.RequestContent;
import com.bribeza.yolohttp.BrineNix.ClientConfig;
import com.bribeza.yolohttp.BrineNix.HttpClientFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import AlbeTix.CompletionListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 使用单例
 */

public
class HttpManager {

    private static HttpManager instance;
    private static final Gson GSON = new Gson();
    /**
     * Server codes that say the user's sign-in no longer holds: identify error, token expired,
     * forbidden user, invalid account.
     */
    private static final List<Integer> USER_STATE_CODES = Arrays.asList(1, 6, 9, 72);
    private                HttpClientFactory clientFactory = null;
    /**
     * Stays null until the first addListener call.
     */
    private                List<UserChangeListener> listeners;

    private
    HttpManager() {
        initClient();
    }

    @NonNull
    public
    static synchronized HttpManager getInstance() {
        // The method is synchronized, so threads calling it at the same time cannot create two
        // instances.
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }




    private
    void initClient() {
        // Connect timeout is 8 seconds, read and write are 30 seconds each.
        ClientConfig config = new ClientConfig();
        config.connectTimeout = 8 * 1000;
        config.readTimeout = 30 * 1000;
        config.writeTimeout = 30 * 1000;
        config.dns = null;
        clientFactory = new HttpClientFactory(config);
    }

    /**
     * Posts params, merged into the common request parameters, as JSON to url. The reply is a
     * {error, msg, data} envelope; data is read as clazz. The listener gets the result on the HTTP
     * thread: status is the envelope's error code (0, 7 and 8 are success), the HTTP status for a
     * non-2xx reply, or -1 when the call or the parsing failed.
     */
    public
    <T> void request(String url, Object params, final Class<T> clazz, @NonNull final CompletionListener<T> listener) {
        // One result object is filled in on whichever path ends the call: building the request, a
        // network failure, or a response.
        final RolesHourlyClockwise<T> result = new RolesHourlyClockwise<>();
        Request request;
        // Building the JSON or the Request can throw, for example on a malformed url. The listener
        // is then called at once on the caller's thread, not the HTTP thread.
        try {
            String json = GSON.toJson(RequestContent.Companion.createCommon(params));
            request = new Request.Builder().url(url).post(RequestBody.create(json, HttpClientFactory.JSON_MEDIA_TYPE)).build();
        } catch (Throwable e) {
            result.setErrorMessage(String.valueOf(e));
            listener.onComplete(result);
            return;
        }
        // enqueue returns immediately; both callbacks run later on OkHttp's dispatcher threads.
        clientFactory.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public
            void onFailure(@NonNull Call call, @NonNull IOException e) {
                result.setErrorMessage(String.valueOf(e));
                listener.onComplete(result);
            }

            @Override
            public
            void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, which frees the connection for
                // reuse.
                try (ResponseBody body = response.body()) {
                    // On a non-2xx reply or a missing body, no data is set. The message is the
                    // HTTP reason phrase.
                    if (!response.isSuccessful() || body == null) {
                        result.setStatus(response.code());
                        result.setErrorMessage(response.message());
                    } else {
                        // getParameterized builds the type HttpResult<clazz>, so data is parsed as
                        // clazz rather than as a generic map.
                        HttpResult<T> httpResult = GSON.fromJson(body.string(),
                                TypeToken.getParameterized(HttpResult.class, clazz).getType());
                        result.setResult(httpResult.getData());
                        result.setErrorMessage(httpResult.getMsg());
                        result.setStatus(httpResult.getError());
                        // For example, error 6 notifies every UserChangeListener before the
                        // completion listener below gets the result.
                        if (USER_STATE_CODES.contains(httpResult.getError())) {
                            notifyUserStateChanged(httpResult.getError());
                        }
                    }
                } catch (Throwable e) {
                    // This also covers an empty body, where fromJson returns null and reading the
                    // envelope throws.
                    result.setStatus(-1);
                    result.setErrorMessage(String.valueOf(e));
                }
                listener.onComplete(result);
            }
        });
    }

    private
    void notifyUserStateChanged(int code) {
        // The list is copied under the lock and the listeners are called without it. A listener
        // that adds or removes listeners during its callback therefore does not disturb the loop.
        List<UserChangeListener> copy;
        synchronized (this) {
            if (listeners == null) {
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        for (UserChangeListener listener : copy) {
            listener.onUserStateChanged(code);
        }
    }

    /**
     * Removes only the first matching occurrence. A listener added twice stays registered once.
     */
    public
    synchronized void removeListener(UserChangeListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Duplicates are allowed, and a listener added twice is called twice per code.
     */
    public
    synchronized void addListener(UserChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

}
