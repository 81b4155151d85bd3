package TaldaDor;

import VoidArtistCervical.MixEnteredSequential_2;

import android.text.format.DateUtils;

public class AdCacheState {

    public static boolean enabled;
    public static boolean fallbackEnabled = true;

    /**
     * Clicks within 1000 ms of this unit's stored timestamp raise its count. The timestamp is not
     * moved on those clicks, so the window starts at the first click of a burst. For example,
     * clicks at 0, 400 and 900 ms give count 3. A click at 1500 ms is not counted: it starts a new
     * window and clears a count below 5, while a count of 5 or more is kept.
     */
    public static void recordFastClick(String unitId) {
        long now = System.currentTimeMillis();
        // This shared timestamp is kept alongside the per-unit one; isClickLimited reads the per-unit one.
        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_common_ad_cache_fast_click_ts", now);
        int count = MixEnteredSequential_2.RuleRegularAssistive(buildKey(unitId, "sp_key_common_ad_cache_fast_click_count"), 0);
        long lastTs = MixEnteredSequential_2.RolesHourlyClockwise(buildKey(unitId, "sp_key_common_ad_cache_fast_click_ts"), 0L);
        if (lastTs == 0) {
            lastTs = now;
            MixEnteredSequential_2.EaseTraitsReceiving(buildKey(unitId, "sp_key_common_ad_cache_fast_click_ts"), lastTs);
        }
        if (now - lastTs > 1000) {
            if (count < 5) {
                MixEnteredSequential_2.EaseTraitsReceiving(buildKey(unitId, "sp_key_common_ad_cache_fast_click_count"), 0);
            }
            MixEnteredSequential_2.EaseTraitsReceiving(buildKey(unitId, "sp_key_common_ad_cache_fast_click_ts"), now);
        } else {
            count++;
            MixEnteredSequential_2.EaseTraitsReceiving(buildKey(unitId, "sp_key_common_ad_cache_fast_click_count"), count);
        }
    }

    public static void resetAd() {
        com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.PartCompactReduction(false);
        com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.RuleRegularAssistive();
    }

    public static boolean isCacheReady() {

        if (!isEnabledByConfig()) {
            return false;
        }
        return true;
    }

    public static void dispatchResult(WeekIterateTransitioning.BrineNix callback, String type, String error, String errorPkg, String unitId) {
        com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.PartCompactReduction(true);
        com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(callback, type, error, errorPkg, unitId);
    }

    public static boolean isEnabledByConfig() {
        return EightTennisBoldface.RolesRotorsCommunication_2.OmitSwedishNominally();
    }

    /**
     * For example, pos "u1" and stub "k" give "k_u1".
     */
    private static String buildKey(String pos, String stub) {
        return stub + "_" + pos;
    }

    public static boolean hasShowQuota() {
        // Allows up to 50 recorded shows. getShowCount resets the count to 0 whenever the check on
        // the last show time fails.
        return getShowCount() < 50;
    }

    public static void recordShow() {
        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_common_ad_cache_show_count", getShowCount() + 1);
        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_common_ad_cache_last_show_time", System.currentTimeMillis());
    }

    /**
     * Always false while enabled is false, which is its default. Otherwise, a unit is limited once
     * its fast-click count reaches 10. When the check on the unit's own timestamp fails, the unit's
     * count is cleared and its timestamp restarted.
     */
    public static boolean isClickLimited(String unitId) {
        if (!enabled) {
            return false;
        }
        final String countKey = buildKey(unitId, "sp_key_common_ad_cache_fast_click_count");
        long lastTs = MixEnteredSequential_2.RolesHourlyClockwise(buildKey(unitId, "sp_key_common_ad_cache_fast_click_ts"), 0L);
        if (lastTs == 0 || DateUtils.isToday(lastTs)) {
            return MixEnteredSequential_2.RuleRegularAssistive(countKey, 0) >= 10;
        } else {
            MixEnteredSequential_2.EaseTraitsReceiving(countKey, 0);
            MixEnteredSequential_2.EaseTraitsReceiving(buildKey(unitId, "sp_key_common_ad_cache_fast_click_ts"), System.currentTimeMillis());
            return false;
        }
    }

    public static int getShowCount() {
        long lastTs = MixEnteredSequential_2.RolesHourlyClockwise("sp_key_common_ad_cache_last_show_time", 0L);
        if (!DateUtils.isToday(lastTs)) {
            MixEnteredSequential_2.EaseTraitsReceiving("sp_key_common_ad_cache_show_count", 0);
        }
        return  MixEnteredSequential_2.RuleRegularAssistive("sp_key_common_ad_cache_show_count", 0);
    }

}
