package SliceInsideRecipients;

import ObsaRio.SettlingData;

import java.util.Map;

/**
 * AppsFlyer conversion data of an install from TikTok ads (media source "bytedanceglobal_int").
 */
public class RolesRotorsCommunication_2 {

    public static boolean RolesRotorsCommunication(Map<String, Object> map) {
        return "bytedanceglobal_int".equals(map.get("media_source"));
    }

    public static SettlingData OmitSwedishNominally(Map<String, Object> map) {
        return BrineNix.fill(map, "TikTok");
    }
}
