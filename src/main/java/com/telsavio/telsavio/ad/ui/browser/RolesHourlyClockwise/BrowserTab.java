/*
 * Holds one browser tab's state: the tag, URL, config and message that BrowserManager sets, plus
 * three live-data holders for progress, title and current URL. The live-data objects are created
 * with the tab and never replaced, so every observer and every writer shares the same instances.
 */
package com.telsavio.telsavio.ad.ui.browser.RolesHourlyClockwise;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

public class BrowserTab {

    private String tag = null;
    private String url = null;
    /**
     * Holds no value until something posts one.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    private TabConfig config = null;
    /**
     * Set only for tabs built from a Message; it stays null for tabs opened by URL.
     */
    private Message message = null;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    public TabConfig getConfig() {
        return config;
    }

    public void setConfig(TabConfig config) {
        this.config = config;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

}
