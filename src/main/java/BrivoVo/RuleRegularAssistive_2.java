package BrivoVo;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Rules on an install's source: a source that names an ad network counts as a paid install; an
 * empty or organic one (Play Store, organic, unknown) does not, and its referrer is worth fetching
 * again.
 */
public class RuleRegularAssistive_2 {
    public static final RuleRegularAssistive_2 OmitSwedishNominally = new RuleRegularAssistive_2();

    private static final String[] ORGANIC = {"organic", "google-play", "af value null", "(not set)", "unknown"};

    /** Whether the install source is a paid (attributed) one. */
    public boolean VoidHellmanSettling(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        String normalized = source.toLowerCase(Locale.ROOT);
        for (String organic : ORGANIC) {
            if (normalized.equals(organic)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the referrer should still be fetched for an install of this source. */
    public boolean EaseTraitsReceiving(String source) {
        return !VoidHellmanSettling(source);
    }
}
