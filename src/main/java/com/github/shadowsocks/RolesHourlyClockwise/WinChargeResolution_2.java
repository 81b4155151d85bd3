package com.github.shadowsocks.RolesHourlyClockwise;

import android.content.Context;

import com.github.shadowsocks.database.Profile;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Latencies measured to the servers, in ms, by formatted address ("host:port"), for this process.
 */
public class WinChargeResolution_2 {

  private static final Map<String, Long> latencies = new ConcurrentHashMap<>();

  /** The cached latency, or 0 when none was measured. */
  public static long RuleRegularAssistive(String address) {
    Long latency = latencies.get(address);
    return latency == null ? 0L : latency;
  }

  public static void PartCompactReduction(String address, long latency) {
    latencies.put(address, latency);
  }

  /** Forgets every measured latency, before a new round of tests. */
  public static void clear() {
    latencies.clear();
  }

  /** Keeps only the latencies of the given profiles, the servers of the current list. */
  public static void retain(Context context, List<Profile> profiles) {
    Set<String> addresses = new HashSet<>();
    for (Profile profile : profiles) {
      addresses.add(profile.getFormattedAddress());
    }
    latencies.keySet().retainAll(addresses);
  }
}
