/*
 * Keeps the Context and lazily creates, then caches, the serializer, type tagger and cipher used
 * by StorageBackendImpl. Each getter builds its component on the first call and returns the cached
 * instance afterwards.
 */
package com.bribeza.storage;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class StorageFactory {
    private Context context;

    private com.bribeza.storage.PartCompactReduction.Serializer serializer;
    private com.bribeza.storage.UnionGreaterEligible.TypeTagger converter;
    private com.bribeza.storage.MixEnteredSequential.RolesRotorsCommunication_2 cipher;

    public StorageFactory(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    /**
     * When init() fails, the field is reset to null and null is returned, so the next call builds
     * and initializes a fresh cipher again.
     */
    public com.bribeza.storage.MixEnteredSequential.RolesRotorsCommunication_2 cipher() {
        if (cipher == null) {
            cipher = new com.bribeza.storage.MixEnteredSequential.OmitSwedishNominally(context);
            if (!cipher.init()) {
                cipher = null;
                return null;
            }
        }
        return cipher;
    }

    public com.bribeza.storage.UnionGreaterEligible.TypeTagger converter() {
        if (converter == null) {
            converter = new com.bribeza.storage.UnionGreaterEligible.DefaultTypeTagger();
        }
        return converter;
    }

    public com.bribeza.storage.PartCompactReduction.Serializer serializer() {
        if (serializer == null) {
            // serializeNulls makes Gson write fields holding null as explicit JSON nulls instead
            // of omitting them.
            serializer = new com.bribeza.storage.PartCompactReduction.GsonSerializer(
                    new GsonBuilder().serializeNulls().create());
        }
        return serializer;
    }

}
