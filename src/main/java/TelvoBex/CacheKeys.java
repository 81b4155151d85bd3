package TelvoBex;

import android.text.TextUtils;

import java.security.InvalidParameterException;

/**
 * key constructor
 *
 */
public class  CacheKeys {
    public static String adPrefix = "sp_ad_";
    public static String homePrefix = "sp_key_home_";

    /**
     * Construct key
     * 
     * @param prefix  ("file_" or "sp_" + specific prefix, such as "sp_key_home_")
     * @param subkey  original key
     */
    public static String buildKey(String prefix, String subkey) {
        // An empty prefix or subkey throws. Otherwise this is plain concatenation: homePrefix +
        // "x" gives "sp_key_home_x".
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(subkey)) {
            throw new InvalidParameterException();
        } else {
            return prefix + subkey;
        }
    }

}
