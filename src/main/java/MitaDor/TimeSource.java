package MitaDor;

/**
 * An interface for time sources.
 */
public interface TimeSource {
  /**
   * Returns the current time, in milliseconds.
   */
  long currentTime();
}
