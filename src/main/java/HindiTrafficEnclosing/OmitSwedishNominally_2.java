package HindiTrafficEnclosing;

import android.content.Context;
import android.os.Bundle;

import com.fast.vpn.common.analytics.AnalyticsLogger;

/**
 * Connection analytics not covered by ConnectEvents.
 */
public class OmitSwedishNominally_2 {

    /** The user allowed the VPN service. */
    public static void MixEnteredSequential(Context context) {
        Bundle params = new Bundle();
        params.putString("e_action", "vpn_permission_granted");
        AnalyticsLogger.logEvent(context, "e_vpn_core_action", params);
    }
}
