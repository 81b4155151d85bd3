package VoidArtistCervical;

/**
 * Keys of flags kept in the app's key-value store.
 */
public class BrineNix {
    /** The install's channel has been resolved with the backend. */
    public static final String RolesRotorsCommunication = "sp_key_cnl_resolved";
    /** The install's UTM data has been reported. */
    public static final String BrineNix_3 = "sp_key_utm_reported";
}
