/*
 * Gson-mapped holder for cloud settings, with getters that turn VPN time fields still at zero into
 * built-in defaults. Each default is written back into its field, so later calls return the stored
 * value rather than re-deciding. The normal-time getters in minutes and in seconds share one
 * field, so whichever runs first on a zero field fixes the value the other sees.
 */
package com.fast.vpn.common.bean;

import com.bribeza.base.auth.AuthState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CloudConfigResponse {


    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    @SerializedName("pay_promote_country")
    private List<String> mPayPromoteCountry = new ArrayList<>();

    @SerializedName("pre_cot_time")
    private int mPreCotTimeSec;

    @SerializedName("spec_country_list")
    private List<String> mSpecCountryList;

    @SerializedName("upgrade_config")
    private UpgradeConfigBean mUpgradeConfig = new UpgradeConfigBean();


    @SerializedName("vpn_time_normal")
    private int mVpnTimeNormalSec;

    @SerializedName("vpn_time_video")
    private int mVpnTimeVideoSec;

    @SerializedName("is_probability")
    private boolean isProbability = false;

    public long getCloudUpdateDelayMs() {
        return mCloudUpdateDelayMs;
    }

    public List<String> getPayPromoteCountry() {
        return mPayPromoteCountry;
    }

    public int getPreCotTimeSec() {
        return mPreCotTimeSec;
    }


    public List<String> getSpecCountryList() {
        return mSpecCountryList;
    }

    public UpgradeConfigBean getUpgradeConfig() {
        return mUpgradeConfig;
    }

    /**
     * A zero field becomes 45 * 60 = 2700 seconds, so this returns 45. If this runs before
     * getVpnTimeNormalSec, that getter then returns 2700 and skips its old-user choice.
     */
    public int getVpnTimeNormalMin() {
        if (mVpnTimeNormalSec == 0) {
            mVpnTimeNormalSec = 45 * 60;
        }
        // Integer division drops leftover seconds: 2750 seconds gives 45 minutes.
        return (int) (mVpnTimeNormalSec / 60);
    }

    /**
     * A zero field becomes 600 seconds when AuthState.isOldUser() is true, otherwise 86400 seconds
     * (24 hours). The choice is stored, so a later change in user state does not change the result
     * until the setter is called.
     */
    public int getVpnTimeNormalSec() {
        if (mVpnTimeNormalSec == 0) {
            if (AuthState.isOldUser()) {
                mVpnTimeNormalSec = 10 * 60;
            } else {
                mVpnTimeNormalSec = 24 * 60 * 60;
            }
        }
        return mVpnTimeNormalSec;
    }

    /**
     * Fixed at 30 minutes in milliseconds (1,800,000), independent of any parsed field.
     */
    public int getTrailVipTimeVideoMsc() {
        return 30 * 60 * 1000;
    }


    public int getVpnTimeVideoMsc() {
        // int arithmetic: the 86400-second default gives 86,400,000 ms, well within int range, but
        // a parsed value above about 2,147,483 seconds would overflow.
        return getVpnTimeVideoSec() * 1000;
    }

    /**
     * For old users this returns 900 seconds on every call and overwrites the field, replacing any
     * parsed value. For other users a zero field becomes 86400 seconds.
     */
    public int getVpnTimeVideoSec() {
        if (AuthState.isOldUser()) {
            mVpnTimeVideoSec = 15 * 60;
            return 15 * 60;
        }
        if (mVpnTimeVideoSec == 0) {
            mVpnTimeVideoSec = 24 * 60 * 60;
        }
        return mVpnTimeVideoSec;
    }

    public boolean isProbability() {
        return isProbability;
    }

    public void setCloudUpdateDelayMs(long cloudUpdateDelayMs) {
        mCloudUpdateDelayMs = cloudUpdateDelayMs;
    }

    public void setPayPromoteCountry(List<String> payPromoteCountry) {
        mPayPromoteCountry = payPromoteCountry;
    }

    public void setPreCotTimeSec(int preCotTimeSec) {
        mPreCotTimeSec = preCotTimeSec;
    }

    public void setProbability(boolean probability) {
        isProbability = probability;
    }

    public void setSpecCountryList(List<String> specCountryList) {
        mSpecCountryList = specCountryList;
    }

    public void setVpnTimeNormalSec(int vpnTimeNormalSec) {
        mVpnTimeNormalSec = vpnTimeNormalSec;
    }

    public void setVpnTimeVideoSec(int vpnTimeVideoSec) {
        mVpnTimeVideoSec = vpnTimeVideoSec;
    }
}
