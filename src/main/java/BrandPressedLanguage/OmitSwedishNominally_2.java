package BrandPressedLanguage;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads banner ads.
 */
public final class OmitSwedishNominally_2 {
    public static final OmitSwedishNominally_2 OmitSwedishNominally = new OmitSwedishNominally_2();

    private OmitSwedishNominally_2() {
    }

    public void OmitSwedishNominally(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
