package HindiTrafficEnclosing;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

/**
 * In-app events for the attribution partner: a connection the user made, and a rewarded video
 * whose reward is being claimed.
 */
public class RolesRotorsCommunication_2 {

    public static void RolesRotorsCommunication(Context context) {
        AppsFlyerLib.getInstance().logEvent(context, "vpn_connect_success", null);
    }

    public static void BrineNix(Context context) {
        AppsFlyerLib.getInstance().logEvent(context, "reward_video_result", null);
    }
}
