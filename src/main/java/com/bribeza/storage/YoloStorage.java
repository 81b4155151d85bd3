/*
 * Static entry point over one shared StorageBackend. init builds the factory and backend and then
 * runs file-storage setup. Reads and writes delegate to the backend, yielding defaults or false
 * while the backend is null.
 */
package com.bribeza.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bribeza.storage.EaseTraitsReceiving.OmitSwedishNominally;

public class YoloStorage {
    private static StorageBackend backend;

    private static <T> T getFromBackend(String key, Class clazz) {
        StorageBackend current = backend;
        if (current == null) {
            return null;
        }
        return current.get(key, clazz);
    }

    public static int getInt(String key, @NonNull int defaultValue) {
        Integer value = getFromBackend(key, Integer.class);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static <T> boolean putInternal(String key, @NonNull T cache, boolean encrypted) {
        StorageBackend current = backend;
        if (current == null) {
            return false;
        }
        return current.put(key, cache, encrypted);
    }

    public static <T> boolean put(String key, @NonNull T cache) {
        // Always writes unencrypted; putInternal is the way to pass true.
        return putInternal(key, cache, false);
    }


    /**
     * backend is assigned before BrineNix runs, so a failure there still leaves storage usable.
     * Any Throwable is only printed.
     */
    public static void init(Context context) {
        try {
            StorageFactory factory = new StorageFactory(context);
            backend = new StorageBackendImpl(factory);
            OmitSwedishNominally.BrineNix(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }
}
