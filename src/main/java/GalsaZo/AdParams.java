package GalsaZo;

/**
 * The ad the hot splash shows when the app goes to the background over an ad screen: its scene,
 * unit, tag and source.
 */
public class AdParams {
    private String scene;
    private String unitId;
    private String tag;
    private String source;
    private int retryCount;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
