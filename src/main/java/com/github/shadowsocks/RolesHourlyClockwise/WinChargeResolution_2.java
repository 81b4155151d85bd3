package com.github.shadowsocks.RolesHourlyClockwise;

import java.util.Map;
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
}
