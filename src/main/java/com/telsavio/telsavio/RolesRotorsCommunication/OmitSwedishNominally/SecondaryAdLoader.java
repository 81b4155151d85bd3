/*
 * A BaseAdLoader at level 200000 whose factory method maps a cloud entry's type code to a new ad
 * object and fills it with copyFromCloud. It extends the raw BaseAdLoader type, so the pool's
 * element type is not narrowed. Codes 200001 and 200011 also need the
 * RolesRotorsCommunication_2.BrineNix check on cloudAd.RolesHourlyClockwise() to pass.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally;

import com.telsavio.telsavio.EaseTraitsReceiving.RolesRotorsCommunication_2;
import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

public class SecondaryAdLoader extends BaseAdLoader {
    public SecondaryAdLoader() {
        super(200000);
    }

    @Override
    public OmitSwedishNominally TintScalingModification(com.telsavio.telsavio.cloud.RolesRotorsCommunication.OmitSwedishNominally cloudAd) {
        OmitSwedishNominally ad = null;

        switch (cloudAd.RolesRotorsCommunication()) {
            case 200001:
                // When the check fails, ad stays null and the method returns null.
                if (!RolesRotorsCommunication_2.BrineNix(cloudAd.RolesHourlyClockwise())) {
                    break;
                }
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally.RolesHourlyClockwise();
                break;
            case 200011:
                if (!RolesRotorsCommunication_2.BrineNix(cloudAd.RolesHourlyClockwise())) {
                    break;
                }
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RuleRegularAssistive_2();
                break;
            case 200009:
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.VoidHellmanSettling_2();
                break;
            case 200005:
                ad = new com.telsavio.telsavio.ad.platform.telsavio.OmitSwedishNominally();
                break;
            case 200006:
                // Falls through into default, which only breaks, so the ad is kept.
                ad = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.RolesRotorsCommunication.RolesRotorsCommunication_2();
            default:
                break;
        }

        // Unknown codes and failed checks end here.
        if (ad == null) {
            return null;
        }

        // cloudAd has already been dereferenced and ad is not null, so copyFromCloud returns this
        // same ad filled from cloudAd.
        return this.copyFromCloud(ad, cloudAd);
    }
}
