/*
 * Lazily creates one Handler on the main looper and reuses it, for posting work to the UI thread.
 */
package ClockRandomConductor;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler.
 */
public class RolesRotorsCommunication_2 {
    private static Handler sHandler;

    public static Handler OmitSwedishNominally() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }
}
