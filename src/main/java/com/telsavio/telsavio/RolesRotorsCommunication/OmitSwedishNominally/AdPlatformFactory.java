/*
 * Builds an ad platform object for a props type code. It passes that object, with the same props,
 * to the inherited MaskStartedDisappear and returns MaskStartedDisappear's result. The no-argument
 * constructor uses an interval of 100 * 1000 = 100000, passed to RuleRegularAssistive_2 like any
 * explicit value.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally;

import com.telsavio.telsavio.EaseTraitsReceiving.RolesRotorsCommunication_2;
import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

public class AdPlatformFactory extends RuleRegularAssistive_2 {

    public AdPlatformFactory() {
        this(100 * 1000);
    }

    public AdPlatformFactory(int adRequestInterval) {
        super(adRequestInterval);
    }

    @Override
    public OmitSwedishNominally TintScalingModification(com.telsavio.telsavio.cloud.RolesRotorsCommunication.OmitSwedishNominally props) {
        OmitSwedishNominally adPlatform = null;
        // Codes 100001 and 100011 also require RolesRotorsCommunication_2.BrineNix to
        // pass on props.RolesHourlyClockwise(). The other codes need only a match. An unknown code
        // or a failed check returns null without calling MaskStartedDisappear.
        switch (props.RolesRotorsCommunication()) {
            // Example: a props with code 100001 whose RolesHourlyClockwise() value fails the check
            // leaves adPlatform null. The method then returns null.
            case 100001:
                if (RolesRotorsCommunication_2.BrineNix(props.RolesHourlyClockwise())) {
                    adPlatform = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally.MixEnteredSequential();
                }
                break;
            case 100005:
                adPlatform = new com.telsavio.telsavio.ad.platform.telsavio.RolesRotorsCommunication_2();
                break;
            case 100006:
                adPlatform = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.RolesRotorsCommunication.RolesRotorsCommunication_2();
                break;
            case 100009:
                adPlatform = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.VoidHellmanSettling_2();
                break;
            case 100011:
                if (RolesRotorsCommunication_2.BrineNix(props.RolesHourlyClockwise())) {
                    adPlatform = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesHourlyClockwise();
                }
                break;
        }
        if (adPlatform == null) {
            return null;
        }
        // Final setup from props is left entirely to MaskStartedDisappear, which gets the freshly
        // built platform.
        return MaskStartedDisappear(adPlatform, props);
    }

}
