/*
 * Stores objects under keys whose prefix picks the medium: "file" keys go through the
 * OmitSwedishNominally helpers and "sp" keys through SharedPreferencesHelper. put serializes to
 * JSON, optionally encrypts with the cipher, wraps the result with the type tagger, then saves it.
 * get reverses this: it fetches the string, untags it into a StorageMeta, decrypts when the meta
 * says so, and deserializes into the requested class. All components come from the factory once,
 * at construction.
 */
package com.bribeza.storage;

import android.text.TextUtils;

import com.bribeza.storage.EaseTraitsReceiving.OmitSwedishNominally;
import com.bribeza.storage.EaseTraitsReceiving.SharedPreferencesHelper;

public class StorageBackendImpl implements StorageBackend {
    private StorageFactory factory;

    private com.bribeza.storage.PartCompactReduction.Serializer serializer;
    private com.bribeza.storage.UnionGreaterEligible.TypeTagger converter;
    private com.bribeza.storage.MixEnteredSequential.RolesRotorsCommunication_2 cipher;

    /**
     * cipher() can return null when its init fails; then every encrypted read returns null and
     * every encrypted write returns false for this instance.
     */
    StorageBackendImpl(StorageFactory factory) {
        this.factory = factory;
        this.serializer = factory.serializer();
        this.converter = factory.converter();
        this.cipher = factory.cipher();
    }

    @Override
    public <T> T get(String key, Class clazz) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String storage = null;
        // Any prefix other than "file" or "sp" leaves storage null, so the read returns null
        // instead of throwing as put does.
        if (key.startsWith("file")) {
            storage = OmitSwedishNominally.OmitSwedishNominally(key);
        } else if (key.startsWith("sp")) {
            storage = SharedPreferencesHelper.get(factory.context(), key);
        }
        if (TextUtils.isEmpty(storage)) {
            return null;
        }

        StorageMeta meta = converter.untag(storage);
        if (meta == null) {
            return null;
        }

        String json;
        // The storage key is passed to the cipher here, as it is at write time in put.
        if (meta.encrypted) {
            com.bribeza.storage.MixEnteredSequential.RolesRotorsCommunication_2 currentCipher = cipher;
            if (currentCipher == null) {
                return null;
            }
            try {
                json = currentCipher.OmitSwedishNominally(key, meta.data);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            json = meta.data;
        }

        T result = null;
        try {
            // A deserialization failure is printed and yields null, the same result as a missing
            // key.
            result = (T) serializer.deserialize(json, meta, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public <T> boolean put(String key, T cache, boolean encrypted) {
        if (TextUtils.isEmpty(key) || !(key.startsWith("file") || key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        // An empty serialization result is treated as a failed write, before any encryption or
        // tagging.
        String json = serializer.serialize(cache);
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        String value = json;
        if (encrypted) {
            com.bribeza.storage.MixEnteredSequential.RolesRotorsCommunication_2 currentCipher = cipher;
            if (currentCipher == null) {
                return false;
            }
            try {
                value = currentCipher.RolesRotorsCommunication(key, json);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // The tagger receives the original object together with the encoded string, and records
        // whether the payload was encrypted.
        value = converter.tag(encrypted, value, cache);
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        if (key.startsWith("file")) {
            return OmitSwedishNominally.MixEnteredSequential(key, value);
        }
        if (key.startsWith("sp")) {
            return SharedPreferencesHelper.put(factory.context(), key, value);
        }
        return false;
    }
}
