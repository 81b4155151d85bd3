/*
 * Stores and reads values under keys whose prefix picks the backend: "file" keys go to
 * MenuHoldingDistinct.OmitSwedishNominally_2, and "sp" keys go to
 * MenuHoldingDistinct.RolesRotorsCommunication_2 with the Context. A write serializes the value,
 * may encrypt it with the key, wraps it in the store's record format and then saves it. A read
 * reverses these steps, and the parsed CacheEntry decides whether to decrypt. All components come
 * from CacheDependencies once, at construction.
 */
package TelvoBex;

import android.text.TextUtils;

/**
 * Main implementation
 *
 */
 class CacheImpl implements CacheStore {

    CacheImpl(CacheDependencies dependencies) {
        this.dependencies = dependencies;

        this.serializer = dependencies.getSerializer();
        this.store = dependencies.getStore();
        // The cipher may be null here; encrypted put and read calls then return false or null.
        this.cipher = dependencies.getCipher();
    }

    @Override
    public <T> T getValue(String key, T defaultValue, Class type) {
        T result = readValue(key, type);
        if (result == null) {
            result = defaultValue;
        }

        return result;
    }

    @Override
    public <T> boolean putValue(String key, T value, boolean isEncrypted) {
        // Because && binds tighter than ||, this throws for an empty key or for a key starting
        // with neither prefix. For example, "sp_key_home_a" passes and "cache_a" throws.
        if (TextUtils.isEmpty(key) ||
                !key.startsWith("file") && !key.startsWith("sp")) {
            throw new IllegalArgumentException(
                    "key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        } else {
            String saveText = serializer.OmitSwedishNominally(value);
            // Empty serializer output counts as failure before any encryption or storage.
            if (TextUtils.isEmpty(saveText)) {
                return false;
            } else {
                /**encrypt the value*/
                if (isEncrypted) {
                    if (cipher == null) {
                        return false;
                    }
                    try {
                        // The key goes to the cipher, so readValue must use the same key to
                        // decrypt.
                        saveText = cipher.BrineNix(key, saveText);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                /**wrap the value with specific format*/
                saveText = store.OmitSwedishNominally(isEncrypted, saveText, value);
                if (TextUtils.isEmpty(saveText)) {
                    return false;
                } else {
                    if (key.startsWith("file")) {
                        return MenuHoldingDistinct.OmitSwedishNominally_2.MixEnteredSequential(key, saveText);
                    } else {
                        if (key.startsWith("sp")) {
                            return MenuHoldingDistinct.RolesRotorsCommunication_2.VoidHellmanSettling(dependencies.getContext(), key, saveText);
                        }

                        return false;
                    }
                }
            }
        }
    }

    @Override
    public <T> T readValue(String key, Class type) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String dataContent;
        // Unlike putValue, an unknown prefix yields null here instead of throwing.
        if (key.startsWith("file")) {
            dataContent = MenuHoldingDistinct.OmitSwedishNominally_2.OmitSwedishNominally(key);
        } else if (key.startsWith("sp")) {
            dataContent = (String) MenuHoldingDistinct.RolesRotorsCommunication_2.OmitSwedishNominally(dependencies.getContext(), key);
        } else {
            dataContent = null;
        }

        if (TextUtils.isEmpty(dataContent)) {
            return null;
        } else {
            CacheEntry cacheEntry = store.RolesRotorsCommunication(dataContent);
            if (cacheEntry == null) {
                return null;
            } else {
                /**decrypt the value*/
                String value;
                // The encrypted flag comes from the stored record rather than from the caller, so
                // a read needs no matching flag.
                if (cacheEntry.encrypted) {
                    if (cipher == null) {
                        return null;
                    }
                    try {
                        value = cipher.RolesRotorsCommunication(key, cacheEntry.value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    value = cacheEntry.value;
                }

                try {
                    // Deserialization exceptions become null, so getValue falls back to its
                    // default. The cast to T is unchecked, so a wrong type surfaces only where the
                    // caller uses the result.
                    T result = (T) serializer.RolesRotorsCommunication(value, cacheEntry, type);
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }

    private GreatReleaseProviding.RolesRotorsCommunication_2 cipher;
    private DayShadingAllocate.OmitSwedishNominally_2 store;
    private UndoCancelClamping.RolesRotorsCommunication_2 serializer;
    private CacheDependencies dependencies;
}
