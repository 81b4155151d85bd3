/*
 * Gson fills these read-only fields from the cloud config's upgrade JSON, matching each key named
 * in @SerializedName; a key missing from the JSON leaves its field at 0, false or null.
 */
package com.fast.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The upgrade prompt of the cloud config.
 */
public class UpgradeConfigBean {
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key "msg" lands in updateDesc; the annotation, not the field name, decides which
     * key is read.
     */
    @SerializedName("msg")
    private String updateDesc;
    @SerializedName("force_update")
    private boolean forceUpdate;
    @SerializedName("type")
    private int jumpType;
    @SerializedName("jump_url")
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
