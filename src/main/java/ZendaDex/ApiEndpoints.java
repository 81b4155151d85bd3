/*
 * Holds HTTP header names and builds service URLs from two hosts supplied by HttpConfigManager.
 * The deprecated fields are computed once, when the class is initialised, so they keep the hosts
 * as they were then. The methods read the host again on each call and so follow later host
 * changes. Some paths differ between the two forms: the method versions of first_open and hi add a
 * /prod prefix on the primary host.
 */
package ZendaDex;

public class ApiEndpoints {

    public static String AUTH_HEADER = "Authorization";
    public static String YOLO_AUTH_HEADER = "X-Yolo-Auth";
    public static String TOKEN_HEADER = "x-token";

    @Deprecated
    public static String PRIMARY_HOST = PelroVik.HttpConfigManager.INSTANCE.businessHostUrl();

    @Deprecated
    public static String SECONDARY_HOST = PelroVik.HttpConfigManager.INSTANCE.commonHostUrl();

    @Deprecated
    public static String PRIMARY_FIRST_OPEN_URL = PRIMARY_HOST + "/api/first_open/";
    @Deprecated
    public static String INSTALL_CALL_URL = SECONDARY_HOST + "/install_call";
    @Deprecated
    public static String SECONDARY_HI_URL = SECONDARY_HOST + "/hi";
    @Deprecated
    public static String PRIMARY_HI_URL = PRIMARY_HOST + "/hi";
    @Deprecated
    public static String SECONDARY_WHITE_LIST_URL = SECONDARY_HOST + "/goddo/block_white_list";
    @Deprecated
    public static String SECONDARY_LOGIN_VISITOR_URL = SECONDARY_HOST + "/login/visitor";

    public static String OBFUSCATED_KEY = "YOUR_SECRET_KEY";

    /**
     * Same path as the deprecated SECONDARY_LOGIN_VISITOR_URL, with the host read again on each
     * call.
     */
    public static String secondaryLoginVisitorUrl() {
        return secondaryHost() + "/login/visitor";
    }

    public static String primaryFirstOpenUrl() {
        return primaryHost() + "/prod/api/first_open/";
    }

    public static String secondaryHiUrl() {
        return secondaryHost() + "/hi";
    }

    public static String primaryHost() {
        return PelroVik.HttpConfigManager.INSTANCE.businessHostUrl();
    }

    public static String primaryProdHiUrl() {
        return primaryHost() + "/prod/hi";
    }

    public static String secondaryWhiteListUrl() {
        return secondaryHost() + "/goddo/block_white_list";
    }

    /**
     * Has no deprecated field counterpart, so this method is the only way to get this URL.
     */
    public static String verifySubUrl() {
        return primaryHost() + "/api/iap/verify_sub";
    }

    public static String secondaryHost() {
        return PelroVik.HttpConfigManager.INSTANCE.commonHostUrl();
    }

}
