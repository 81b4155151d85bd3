package QuickCachedTriangle;

import com.fast.vpn.MaskStartedDisappear;

/**
 * Whether Home shows the privacy-policy line: until the user's first connect.
 */
public class OmitSwedishNominally_2 {

    public static boolean VoidHellmanSettling() {
        return MaskStartedDisappear.connectCount() == 0;
    }
}
