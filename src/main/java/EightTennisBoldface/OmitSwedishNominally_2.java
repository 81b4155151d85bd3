package EightTennisBoldface;

import android.app.Activity;

/**
 * Result of a rewarded ad show: whether the reward was earned, when the ad opened and when the
 * reward came, and the activity it was shown over.
 */
public interface OmitSwedishNominally_2 {
    void OmitSwedishNominally(boolean rewarded, long openTime, long rewardTime, Activity activity);
}
