/*
 * Gson model of one entry in an AdCloudConfig list, read through its getters; absent keys leave
 * zero or null, except the platform cache type, which starts at 100001.
 */
package com.telsavio.telsavio.cloud.RolesRotorsCommunication;

import com.google.gson.annotations.SerializedName;

public class AdCloudItem {
    @SerializedName("name")
    private String name = null;
    @SerializedName("id")
    private int id = 0;
    @SerializedName("weight")
    private int weight = 0;
    @SerializedName("unit")
    private String unit = null;
    @SerializedName("loadDelaySec")
    private int loadDelaySec = 0;
    @SerializedName("showDelayMin")
    private double showDelayMin = 0;
    // 平台请求缓存的类型，默认值为 100001
    @SerializedName("platform_cache_type")
    private int platformCacheType = 100001;

    public int getWeight() {
        return weight;
    }

    public int getPlatformCacheType() {
        // An explicit 0 in the JSON reads as 100001, the same value an absent key leaves.
        return platformCacheType == 0 ? 100001 : platformCacheType;
    }

    public String getUnit() {
        return unit;
    }

    public int getId() {
        return id;
    }

    public double getShowDelayMin() {
        return showDelayMin;
    }

    public String getName() {
        return name;
    }

    public int getLoadDelaySec() {
        return loadDelaySec;
    }
}
