package TotalLargestSampling;

/**
 * The reply to a rewarded-video credit: whether the video was finished.
 */
public class BrineNix {
    private boolean finished;

    public void RolesRotorsCommunication(boolean finished) {
        this.finished = finished;
    }

    public boolean OmitSwedishNominally() {
        return finished;
    }
}
