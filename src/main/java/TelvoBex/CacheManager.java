package TelvoBex;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Searching and storing of cached data
 *
 */
public class CacheManager {
    /**
     * get the cached data instance
     *
     * @param key          unique field, cannot be empty. Must start with "file" or "sp".
     *                     "file" means get the data stored in a file,
     *                     "sp" means get the data from the SharedPreferences
     * @param defaultValue the return value when search failed
     * @param <T>          generic type
     * @return data cached
     */
    public static <T> T getValue(String key, T defaultValue, Class type) {
        // Until init succeeds the store is null. Reads then return the default and writes return
        // false, instead of throwing.
        if (cacheStore == null) {
            return defaultValue;
        }
        return cacheStore.getValue(key, defaultValue, type);
    }

    /**
     * read string value from file or SharedPreferences
     *
     * @param key          unique field, cannot be empty
     * @param defaultValue the return value when search failed
     */
    public static String getString(String key, @NonNull String defaultValue) {
        String result = (String) readValue(key, String.class);
        // The stored text "null" counts as missing, the same as empty text, so both give
        // defaultValue.
        if (TextUtils.isEmpty(result) || "null".equals(result)) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * read long value from file or SharedPreferences
     *
     * @param key          unique field, cannot be empty
     * @param defaultValue the return value when search failed
     */
    public static long getLong(String key, @Nullable long defaultValue) {
        Long result = (Long) readValue(key, Long.class);
        // A null result, including one caused by having no store, falls back to defaultValue
        // before unboxing.
        if (result == null) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * read int value from file or SharedPreferences
     *
     * @param key          unique field, cannot be empty
     * @param defaultValue the return value when search failed
     */
    public static int getInt(String key, @NonNull int defaultValue) {
        Integer result = (Integer) readValue(key, Integer.class);
        if (result == null) {
            result = defaultValue;
        }
        return result;
    }


    /**
     * cache data without encryption
     *
     * @param key   unique field, cannot be empty
     */
    public static <T> boolean putValue(String key, @NonNull T value) {
        // This shorthand always stores the value without the encrypted flag.
        return putValue(key, value, false);
    }

    /**
     * read value from file or SharedPreferences
     *
     * @param key the unique value, cannot be empty
     */
    private static <T> T readValue(String key, Class type) {
        if (cacheStore == null) {
            return null;
        }

        return cacheStore.readValue(key, type);
    }

    /**
     * cache data
     *
     * @param key           unique field, cannot be empty
     * @param value         value cached
     * @param isEncrypted   whether encrypt the value
     */
    public static <T> boolean putValue(String key, @NonNull T value, boolean isEncrypted) {
        if (cacheStore == null) {
            return false;
        }

        return cacheStore.putValue(key, value, isEncrypted);
    }

    /**
     * initialize with context.
     */
    public static void init(Context context) {
        // Any Throwable is printed and swallowed. cacheStore is assigned before the
        // MenuHoldingDistinct call, so a failure there still leaves a usable store. A failure
        // while building the store leaves the manager in no-store mode.
        try {
            CacheDependencies dependencies = new CacheDependencies(context);
            cacheStore = new CacheImpl(dependencies);
            MenuHoldingDistinct.OmitSwedishNominally_2.BrineNix(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, and set only by init; calling init again replaces the store.
     */
    private static CacheStore cacheStore;
}
