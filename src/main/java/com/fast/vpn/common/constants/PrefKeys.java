package com.fast.vpn.common.constants;

/**
 * Keys of the daily-use and retention reports.
 */
public class PrefKeys {
    /** When the daily-use report was last sent. */
    public static final String LAST_REPORT_TIME = "sp_key_last_daily_report_time";
    /** When the app was first activated. */
    public static final String ACTIVATION_TIME = "sp_key_activation_time";
    /** When the app was first opened. */
    public static final String KEY_FIRST_OPEN_TIME = "sp_key_first_open_time";
    /** Whether the 24-hour retention event was sent. */
    public static final String KEY_RETENTION_24H_SENT = "sp_key_retention_24h_sent";
}
