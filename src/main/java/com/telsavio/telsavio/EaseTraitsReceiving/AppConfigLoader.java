/*
 * Reads the properties asset named appConfig into one shared, lazily created AppConfig, which
 * getConfig hands out to every caller. loadConfig returns at once when packageName is already
 * non-empty, so after a load that found the package name, later calls do nothing. A load that
 * leaves packageName empty is tried again on the next call. Any failure while opening or parsing
 * is printed and swallowed.
 */
package com.telsavio.telsavio.EaseTraitsReceiving;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Properties;

/**
 *  从 assets 中的 appConfig 文件读取配置
 */
public class AppConfigLoader {

    /**
     * The single shared instance; getConfig creates it on first use and nothing here resets it.
     */
    private static AppConfig config;

    public static class AppConfig {
        /**渠道号*/
        public String channel;

        public String packageName;

        public String adjustEventShow;

        public String adjustEventClick;

        public String adjustEventLtv;

        public String adjustEventAction;
    }

    public static AppConfig getConfig() {
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }

    public  static void loadConfig(Context context) {
        if (getConfig() != null && !TextUtils.isEmpty(getConfig().packageName)) {
            return;
        }
        InputStream inputStream = null;
        try{
            Properties p = new Properties();
            // If the asset is missing, open throws inside the try and is caught below, so no field
            // is touched.
            inputStream = context.getAssets().open("appConfig");
            p.load(inputStream);

            // Property keys differ from field names: cnl feeds channel and appPkgName feeds
            // packageName. getProperty yields null for an absent key, and that null is stored as
            // is.
            String channel = p.getProperty("cnl");
            /**应用包名*/
            String packageName = p.getProperty("appPkgName");

            String adjustEventShow = p.getProperty("KEY_ADJUST_EVENT_SHOW");
            String adjustEventClick = p.getProperty("KEY_ADJUST_EVENT_CLICK");
            String adjustEventLtv = p.getProperty("KEY_ADJUST_EVENT_LTV");
            String adjustEventAction = p.getProperty("KEY_ADJUST_EVENT_ACTION");

            // Fields are written only after every property has been read, so a failure in open or
            // load leaves the earlier values in place.
            getConfig().channel = channel;
            getConfig().packageName = packageName;
            getConfig().adjustEventShow = adjustEventShow;
            getConfig().adjustEventClick = adjustEventClick;
            getConfig().adjustEventLtv = adjustEventLtv;
            getConfig().adjustEventAction = adjustEventAction;
        } catch (Throwable e){
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
