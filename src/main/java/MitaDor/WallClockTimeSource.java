package MitaDor;

/**
 * A {@link TimeSource} that returns the value of {@link System#currentTimeMillis()}.
 */
public class WallClockTimeSource implements TimeSource {
  @Override
  public long currentTime() {
    // Wall time can jump when the device clock is changed, so it is unfit for measuring intervals.
    return System.currentTimeMillis();
  }
}
