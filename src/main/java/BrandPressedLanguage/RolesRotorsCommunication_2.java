package BrandPressedLanguage;

/**
 * Whether no ad is to be shown: the server turned ads off. Nothing in the app grants VIP, so no
 * user counts as VIP here.
 */
public class RolesRotorsCommunication_2 {

    public static boolean BrineNix() {
        return !UpPreviewStriation.OmitSwedishNominally_2.PartCompactReduction();
    }
}
