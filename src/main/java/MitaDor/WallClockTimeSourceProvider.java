/*
 * Supplies TimeSource objects that read wall-clock time: create returns one shared provider, and
 * each get builds a new source through TimeSources.wallClock and passes it through
 * VoidHellmanSettling_2.BrineNix.
 */
package MitaDor;

public final class WallClockTimeSourceProvider implements ArCatalogAcquisition.RolesRotorsCommunication_2<MitaDor.TimeSource> {
  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final WallClockTimeSourceProvider INSTANCE = new WallClockTimeSourceProvider();
  }

  public static WallClockTimeSourceProvider create() {
    return WallClockTimeSourceProvider.InstanceHolder.INSTANCE;
  }

  public static MitaDor.TimeSource provideWallClockTimeSource() {
    return ArCatalogAcquisition.VoidHellmanSettling_2.BrineNix(TimeSources.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MitaDor.TimeSource get() {
    return provideWallClockTimeSource();
  }
}
