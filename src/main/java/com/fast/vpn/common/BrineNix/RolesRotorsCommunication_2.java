package com.fast.vpn.common.BrineNix;

/**
 * Keys of the daily-use report.
 */
public class RolesRotorsCommunication_2 {
    /** When the daily-use report was last sent. */
    public static String BrineNix = "sp_key_last_daily_report_time";
    /** When the app was first activated. */
    public static String RolesRotorsCommunication = "sp_key_activation_time";
}
