/*
 * Top-level Gson model of an ad config reply: one default AdCloudConfig and a list of special
 * entries, each pairing a list of country strings with its own AdCloudConfig. Both top-level
 * fields are null when their keys are absent.
 */
package com.telsavio.telsavio.cloud.RolesRotorsCommunication;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfigResponse {

    @SerializedName("default_ad_config")
    private AdCloudConfig defaultAdConfig;

    @SerializedName("special_ad_config_list")
    private List<SpecialAdConfig> specialAdConfigList;

    public AdCloudConfig getDefaultAdConfig() {
        return defaultAdConfig;
    }

    public List<SpecialAdConfig> getSpecialAdConfigList() {
        return specialAdConfigList;
    }

    public static class SpecialAdConfig {
        @SerializedName("country")
        private List<String> country;

        @SerializedName("ad_config")
        private AdCloudConfig adConfig;

        public AdCloudConfig getAdConfig() {
            return adConfig;
        }

        public List<String> getCountry() {
            return country;
        }
    }
}
