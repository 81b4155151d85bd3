package EightTennisBoldface;

/**
 * Overrides for the hot splash page and the VPN-running hint: layouts, loading texts, their size
 * and color resource. Zero or null keeps the bundled ones.
 */
public class UiConfig {
    public static int splashLayoutId;
    public static int dialogLayoutId;
    public static int loadingTextSize;
    public static int loadingTextColor;
    public static String[] loadingStrings;
}
