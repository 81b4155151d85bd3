package CeFieldsDuration;

import java.util.Locale;

/**
 * Time formatting for the connect-time labels.
 */
public class VoidHellmanSettling_2 {

    /**
     * A short amount: "45 min", "2 h" or "1 h 30 min".
     */
    public static String VoidHellmanSettling(int secs) {
        int minutes = secs / 60;
        if (minutes < 60) {
            return minutes + " min";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        return rest == 0 ? hours + " h" : hours + " h " + rest + " min";
    }

    /**
     * A countdown in whole seconds.
     */
    public static String RuleRegularAssistive(long secs) {
        return String.valueOf(Math.max(secs, 0));
    }

    /**
     * A clock: "HH:MM:SS".
     */
    public static String OmitSwedishNominally(int secs) {
        int s = Math.max(secs, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
