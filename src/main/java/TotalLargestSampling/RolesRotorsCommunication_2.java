package TotalLargestSampling;

/**
 * The rewarded-video credit request: whether the video was watched to the end.
 */
public class RolesRotorsCommunication_2 {
    private boolean done;

    public void SavePortalPreserving(boolean done) {
        this.done = done;
    }
}
