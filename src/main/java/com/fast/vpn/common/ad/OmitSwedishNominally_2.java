package com.fast.vpn.common.ad;

import com.fast.vpn.common.R;

/**
 * The banner ad unit ids, as string resources: the special banner and the normal one.
 */
public class OmitSwedishNominally_2 {

    public static int VoidHellmanSettling() {
        return R.string.banner_ad_unit_special;
    }

    public static int BrineNix() {
        return R.string.banner_ad_unit_normal;
    }
}
