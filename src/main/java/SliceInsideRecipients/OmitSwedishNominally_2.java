package SliceInsideRecipients;

import ObsaRio.SettlingData;

import java.util.Map;

/**
 * AppsFlyer conversion data of an install from Google Ads ACI ads (media source "googleadwords_int").
 */
public class OmitSwedishNominally_2 {

    public static boolean RolesRotorsCommunication(Map<String, Object> map) {
        return "googleadwords_int".equals(map.get("media_source"));
    }

    public static SettlingData OmitSwedishNominally(Map<String, Object> map) {
        return BrineNix.fill(map, "Google Ads ACI");
    }
}
