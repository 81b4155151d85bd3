package MitaDor;

import android.os.SystemClock;

/**
 * Returns the value of {@link SystemClock#elapsedRealtime()}, the time since boot,
 * including time spent in sleep.
 */
public class ElapsedRealtimeTimeSource implements TimeSource {
  @Override
  public long currentTime() {
    // Monotonic since boot and counts deep sleep too; it restarts from zero after a reboot.
    return SystemClock.elapsedRealtime();
  }
}
