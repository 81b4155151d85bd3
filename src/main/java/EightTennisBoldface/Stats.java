package EightTennisBoldface;

/**
 * The VPN connection as the ad layer last heard of it: whether it is up and the country it goes
 * through.
 */
public class Stats {
    public static boolean connected;
    public static String country;

    public static void setConnected(boolean isConnected) {
        connected = isConnected;
    }

    public static void setCountry(String countryCode) {
        country = countryCode;
    }
}
