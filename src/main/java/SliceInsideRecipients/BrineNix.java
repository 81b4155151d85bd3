package SliceInsideRecipients;

import ObsaRio.SettlingData;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads AppsFlyer conversion data of a non-organic install into install info: the media source
 * (or the given source where it has none), campaign, channel, ad and cost.
 */
public class BrineNix {

    public static SettlingData OmitSwedishNominally(Map<String, Object> map, String utmSource) {
        String source = value(map, "media_source");
        return fill(map, TextUtils.isEmpty(source) ? utmSource : source);
    }

    static SettlingData fill(Map<String, Object> map, String source) {
        SettlingData info = new SettlingData();
        info.setUtmSource(source);
        info.setUtmCampaign(value(map, "campaign"));
        info.setUtmMedium(value(map, "af_channel"));
        info.setUtmContent(value(map, "af_ad"));
        info.setCpiCost(value(map, "af_cost_value"));
        info.setInfoSource("af");
        info.setAfReferrer(String.valueOf(map));
        return info;
    }

    static String value(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
