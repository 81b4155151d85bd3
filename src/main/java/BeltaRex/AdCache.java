/*
 * Keeps at most one AdHolder per placement id in a static map that is created on the first
 * register call. Loaders use it to ask whether a placement is already loading or already loaded
 * before they start a new request. register replaces any earlier holder for the same placement.
 * remove drops an entry only when the stored request id is null or matches the given one, so a
 * stale request id cannot evict a newer holder.
 */
package BeltaRex;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    //处理同位置广告的加载 相同位置每次真实的加载都要把上次的广告数据覆盖 防止在处理广告缓存策略的时候拿到的是已经失效的广告
    public static Map<String, AdHolder> cache;

    /**
     * Returns null both before any register call and for a placement that was never registered.
     */
    static AdHolder get(String placementId) {
        return cache == null ? null : cache.get(placementId);
    }

    public static AdHolder register(String placementId, String keyIndex, String requestId, int configId) {
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            cache.remove(placementId);
        }
        AdHolder holder = new AdHolder(placementId, keyIndex, requestId, configId);
        cache.put(placementId, holder);
        return holder;
    }

    public static void remove(String placement, String requestId) {
        if (cache == null) return;
        if (!cache.containsKey(placement)) return;
        AdHolder holder = cache.get(placement);
        // Example: the holder was registered with request id "a". remove(p, "b") keeps it and
        // remove(p, "a") drops it. A null argument never matches a non-null stored id.
        if (holder.getRequestId() == null || holder.getRequestId().equals(requestId)) {
            cache.remove(placement);
        }
    }

    /**
     * Once a holder's load has finished, its start time is 0, so the ten second window is measured
     * from the epoch and this returns false.
     */
    public static boolean isLoading(String placement) {
        AdHolder holder = get(placement);
        if (holder == null)
            return false;
        return holder.isLoadingRecently();
    }

    public static boolean isLoaded(String placement) {
        AdHolder holder = get(placement);
        if (holder == null)
            return false;
        return holder.isLoaded();
    }
}
