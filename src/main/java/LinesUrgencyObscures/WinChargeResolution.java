package LinesUrgencyObscures;

/**
 * Build values the ad config reads: the app's version code, and whether the embedded debug ad
 * config stands in for the bundled asset (off in this build).
 */
public class WinChargeResolution {
    public static int WinChargeResolution = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    public static boolean VoidHellmanSettling = false;
}
