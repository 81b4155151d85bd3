package TelvoBex;

/**
 * Keys must start with "file" or "sp". In the implementation the prefix chooses the backing
 * storage and is checked before any read or write.
 */
public interface CacheStore {

    /**
     * read value from file or SharedPreferences
     *
     * @param key     unique field id, cannot be empty. Must start with "file" or "sp", representing file or SharedPreferences.
     */
    <T> T readValue(String key, Class type);

    /**
     * read value from file or SharedPreferences.
     * if value is null, return default value
     *
     * @param key cannot be empty. Must start with "file" or "sp", representing file or SharedPreferences.
     */
    <T> T getValue(String key, T defaultValue, Class type);

    /**
     * @param encrypt whether encrypt the value
     */
    <T> boolean putValue(String key, T value, boolean encrypt);
}
