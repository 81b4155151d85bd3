package WeekIterateTransitioning;

/**
 * Events of one full-screen ad show. Each gets the ad type, the scene it was shown for and the ad
 * unit id.
 */
public abstract class BrineNix {

    /** The ad was clicked. */
    public abstract void OmitSwedishNominally(String adType, String scene, String unitId);

    /** The ad is on screen. */
    public abstract void VoidHellmanSettling(String adType, String scene, String unitId);

    /** The ad was closed. */
    public abstract void BrineNix(String adType, String scene, String unitId);

    /** The ad could not be shown. */
    public void RuleRegularAssistive(String adType, String scene, String unitId, int code, String msg) {
    }

    /** A click on a rewarded ad, with code 0. */
    public void RolesRotorsCommunication(String adType, String scene, String unitId, int code) {
    }
}
