/*
 * Contract for keyed object storage: typed reads and optionally encrypted writes.
 */
package com.bribeza.storage;

public interface StorageBackend {
    <T> T get(String key, Class clazz);

    <T> boolean put(String key, T cache, boolean encrypted);
}
