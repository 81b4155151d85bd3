/*
 * An abstract Application that must implement UserChangeListener. Its onCreate only calls the
 * superclass and registers nothing with HttpManager.
 */
package com.bribeza.yolohttp.app;

import android.app.Application;

import com.bribeza.yolohttp.UserChangeListener;

/**
 * Application签名父类，表示监听的http接口的用户状态
 */

public abstract
class HttpApplication extends Application implements UserChangeListener {

    @Override
    public
    void onCreate() {
        super.onCreate();
    }

}
