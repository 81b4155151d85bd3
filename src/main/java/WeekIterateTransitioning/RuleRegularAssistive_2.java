package WeekIterateTransitioning;

/**
 * Events of one rewarded ad show: those of any full-screen ad, plus opening and the reward.
 */
public abstract class RuleRegularAssistive_2 extends BrineNix {

    /** The rewarded ad opened. */
    public abstract void MixEnteredSequential(String adType, String scene, String unitId);

    /** The user earned the reward. */
    public abstract void RolesHourlyClockwise(String adType, String scene, String unitId);
}
