package SliceInsideRecipients;

import ObsaRio.SettlingData;

import java.util.Map;

/**
 * AppsFlyer conversion data of an install from Facebook ads (media source "Facebook Ads").
 */
public class VoidHellmanSettling_2 {

    public static boolean RolesRotorsCommunication(Map<String, Object> map) {
        return "Facebook Ads".equals(map.get("media_source"));
    }

    public static SettlingData OmitSwedishNominally(Map<String, Object> map) {
        return BrineNix.fill(map, "Facebook");
    }
}
