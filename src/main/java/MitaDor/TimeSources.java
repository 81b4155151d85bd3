package MitaDor;

/**
 * Builder methods for {@link TimeSource} implementations.
 */
public abstract class TimeSources {
  /**
   * Returns a {@link TimeSource} that returns the actual time-of-day wall clock time.
   */
  static TimeSource wallClock() {
    return new WallClockTimeSource();
  }

  /**
   * Returns a {@link TimeSource} that returns the time elapsed since boot.
   */
  static TimeSource elapsedClock() {
    // Each call returns a new instance. Elapsed time is monotonic, so it suits interval
    // measurement.
    return new ElapsedRealtimeTimeSource();
  }
}
