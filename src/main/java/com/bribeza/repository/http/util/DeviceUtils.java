package com.bribeza.repository.http.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * Device facts sent with every request.
 */
public class DeviceUtils {

    /**
     * The id of this install on this device; made once and kept.
     */
    public static String getUniqueID(Context context) {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }

    /**
     * Empty: this build has no advertising-id service.
     */
    public static String getAdvertisingId(Context context) {
        return "";
    }

    /**
     * The mobile country code of the SIM's operator, empty without one.
     */
    public static String getMcc(Context context) {
        String operator = simOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /**
     * The mobile network code of the SIM's operator, empty without one.
     */
    public static String getMnc(Context context) {
        String operator = simOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String simOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        return operator == null ? "" : operator;
    }

    /**
     * The system's region and language, e.g. "US_en".
     */
    public static String getOSRegionCodeLang(Context context) {
        Locale locale = Locale.getDefault();
        return locale.getCountry() + "_" + locale.getLanguage();
    }

    public static long getTs() {
        return System.currentTimeMillis();
    }

    public static boolean isRooted(Context context) {
        return com.blankj.utilcode.util.DeviceUtils.isDeviceRooted();
    }

    /**
     * True when the active network runs through a VPN.
     */
    public static boolean isVPNUsed() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
