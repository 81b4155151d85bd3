/*
 * Holds app-wide settings in public static fields that start as empty strings and false. setAll
 * overwrites all eight at once, and any code may also write a single field directly.
 */
package com.telsavio.telsavio.RolesHourlyClockwise;

public class AppSettings {

    public static String channel = "";

    public static String packageName = "";

    public static String adjustEventShow = "";

    public static String adjustEventClick = "";

    public static String adjustEventLtv = "";

    public static String adjustEventAction = "";

    public static String adjustEventExtra = "";

    public static boolean enabled;

    /**
     * Assigns the eight values in parameter order with no checks, so null arguments replace the
     * empty-string defaults.
     */
    public static void setAll(String channel, String packageName, String adjustEventShow, String adjustEventClick,
                              String adjustEventLtv, String adjustEventAction, String adjustEventExtra, boolean enabled) {
        AppSettings.channel = channel;
        AppSettings.packageName = packageName;
        AppSettings.adjustEventShow = adjustEventShow;
        AppSettings.adjustEventClick = adjustEventClick;
        AppSettings.adjustEventLtv = adjustEventLtv;
        AppSettings.adjustEventAction = adjustEventAction;
        AppSettings.adjustEventExtra = adjustEventExtra;
        AppSettings.enabled = enabled;
    }
}
