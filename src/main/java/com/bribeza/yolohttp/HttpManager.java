package com.bribeza.yolohttp;

import androidx.annotation.NonNull;

import com.bribeza.yolohttp.BrineNix.ClientConfig;
import com.bribeza.yolohttp.BrineNix.HttpClientFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用单例
 */

public
class HttpManager {

    private static HttpManager instance;
    private                HttpClientFactory clientFactory = null;
    private                List<UserChangeListener> listeners;

    private
    HttpManager() {
        initClient();
    }

    /**
     * Synchronized, so concurrent first calls build only one instance and one client factory.
     */
    @NonNull
    public
    static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }




    private
    void initClient() {
        ClientConfig config = new ClientConfig();
        // Values are milliseconds: 8 s to connect, 30 s to read and 30 s to write. A null dns
        // keeps OkHttp's default resolver.
        config.connectTimeout = 8 * 1000;
        config.readTimeout = 30 * 1000;
        config.writeTimeout = 30 * 1000;
        config.dns = null;
        clientFactory = new HttpClientFactory(config);
    }

    public
    void removeListener(UserChangeListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * The list is created on the first add. Duplicates are kept, and remove drops one occurrence.
     */
    public
    void addListener(UserChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

}
