package MidFishingOrganize;

/**
 * A loaded ad as load listeners are told of it: its ad unit id and when it loaded.
 */
public class OmitSwedishNominally_2 {
    public final String unitId;
    public final long loadTime;

    public OmitSwedishNominally_2(String unitId, long loadTime) {
        this.unitId = unitId;
        this.loadTime = loadTime;
    }
}
