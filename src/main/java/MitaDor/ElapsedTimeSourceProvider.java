/*
 * Supplies TimeSource objects that read time since boot: create returns one shared provider, and
 * each get builds a new source through TimeSources.elapsedClock and passes it through
 * VoidHellmanSettling_2.BrineNix.
 */
package MitaDor;

public final class ElapsedTimeSourceProvider implements ArCatalogAcquisition.RolesRotorsCommunication_2<MitaDor.TimeSource> {
  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final ElapsedTimeSourceProvider INSTANCE = new ElapsedTimeSourceProvider();
  }

  public static ElapsedTimeSourceProvider create() {
    return ElapsedTimeSourceProvider.InstanceHolder.INSTANCE;
  }

  public static MitaDor.TimeSource provideElapsedTimeSource() {
    return ArCatalogAcquisition.VoidHellmanSettling_2.BrineNix(TimeSources.elapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MitaDor.TimeSource get() {
    return provideElapsedTimeSource();
  }
}
