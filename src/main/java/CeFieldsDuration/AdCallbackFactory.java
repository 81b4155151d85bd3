/*
 * Adapts a Kotlin three-argument function into the ad-show listener, for callers that only care
 * when the ad appears.
 */
package CeFieldsDuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Builds an ad listener that runs the given action once the ad is shown.
 */
public class AdCallbackFactory {

    public static WeekIterateTransitioning.BrineNix create(Function3<String, String, String, Unit> onShown) {
        return new WeekIterateTransitioning.BrineNix() {
            @Override
            public void OmitSwedishNominally(String adType, String scene, String unitId) {
            }

            @Override
            public void VoidHellmanSettling(String adType, String scene, String unitId) {
                // Only the shown event runs the action, with the ad type, scene and unit id in
                // that order. Clicks and dismissal do nothing.
                onShown.invoke(adType, scene, unitId);
            }

            @Override
            public void BrineNix(String adType, String scene, String unitId) {
            }
        };
    }
}
