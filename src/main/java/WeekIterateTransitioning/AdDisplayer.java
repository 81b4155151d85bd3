package WeekIterateTransitioning;

/**
 * Shows a full-screen ad for a scene and unit.
 */
public interface AdDisplayer {
    void showAd(String scene, String unitId, int retryCount, int flag);
}
