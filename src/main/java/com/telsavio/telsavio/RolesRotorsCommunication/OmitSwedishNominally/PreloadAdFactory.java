/*
 * Builds a new ad object from a cloud entry, picking the class by the type code in
 * cloudAd.RolesRotorsCommunication() under level 110000. It then copies the entry's settings onto
 * the new ad. An unknown code, or a failed gate check, yields null.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally;

import com.telsavio.telsavio.EaseTraitsReceiving.RolesRotorsCommunication_2;
import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;
import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix_2;

public class PreloadAdFactory extends EaseTraitsReceiving {

    public PreloadAdFactory() {
        // The level is passed to EaseTraitsReceiving.
        super(110000);
    }

    @Override
    public OmitSwedishNominally TintScalingModification(com.telsavio.telsavio.cloud.RolesRotorsCommunication.OmitSwedishNominally cloudAd) {
        OmitSwedishNominally ad = null;

        switch (cloudAd.RolesRotorsCommunication()) {
            case 110001:
                // Type 110001 is built only when
                // RolesRotorsCommunication_2.BrineNix(cloudAd.RolesHourlyClockwise()) is true;
                // otherwise ad stays null.
                if (!RolesRotorsCommunication_2.BrineNix(cloudAd.RolesHourlyClockwise())) {
                    break;
                }
                ad = new BrineNix_2();
                break;
            case 110004:
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RuleRegularAssistive.OmitSwedishNominally.OmitSwedishNominally();
                break;
            case 110009:
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication.BrineNix_2();
                break;
            case 110006:
                // Falls through into default, which only breaks, so the ad is kept.
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.BrineNix.RolesRotorsCommunication_2();
            default:
                break;
        }

        // Unknown codes and a failed 110001 check both end here.
        if (ad == null) {
            return null;
        }

        // These are the same copy steps as BaseAdLoader.copyFromCloud in a different order,
        // written inline because this class does not extend BaseAdLoader. They include the static
        // UnionDetachPasswords call shared by all ads.
        ad.TintScalingModification(cloudAd.RolesHourlyClockwise());
        ad.FoldBrowseUnadjusted(cloudAd.VoidHellmanSettling());
        ad.EaseTraitsReceiving(cloudAd.RolesRotorsCommunication());
        com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.UnionDetachPasswords(cloudAd.MixEnteredSequential());
        ad.Attrition(cloudAd.BrineNix());
        ad.SignDescentAcceptable(cloudAd.RuleRegularAssistive());
        ad.MountCookiePublishing(cloudAd.OmitSwedishNominally());

        return ad;
    }
}
