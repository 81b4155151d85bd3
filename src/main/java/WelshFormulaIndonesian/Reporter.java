package WelshFormulaIndonesian;

/**
 * The server the VPN is connected through, as the ad layer last heard of it: address, place,
 * group, per-app limit, whether this is the user's first launch and whether it is connected.
 */
public class Reporter {
    public static String host, isoCode, port, weight, city, isp, groupName, groupTag;
    public static int appConnLimit;
    public static boolean firstLaunch, connected;

    public static void report(String serverHost, String serverIsoCode, String serverPort, String serverWeight,
                              String serverCity, String serverIsp, String group, String tag,
                              int connLimit, boolean isFirstLaunch, boolean isConnected) {
        host = serverHost;
        isoCode = serverIsoCode;
        port = serverPort;
        weight = serverWeight;
        city = serverCity;
        isp = serverIsp;
        groupName = group;
        groupTag = tag;
        appConnLimit = connLimit;
        firstLaunch = isFirstLaunch;
        connected = isConnected;
    }
}
