package com.bribeza.storage.UnionGreaterEligible;

import com.bribeza.storage.StorageMeta;

/**
 * Writes and parses the type tag stored together with a value.
 */
public interface TypeTagger {

    /**
     * create a feature tagger, to insert data with feature field
     *
     * @param out   flag written as the first field, "0" if true, else "1"
     * @param key   key
     * @param value serialized value
     * @param <T> Anything
     * @return `null` if `key` is empty or `value` is `null`, else
     * a distributed feature tag.
     */
    <T> String tag(boolean out, String key, T value);

    /**
     * to parse a feature tag from `text` parse source
     *
     * @param text parse source
     * @return null if `text` has fewer than four fields, else parsed feature tag.
     */
    StorageMeta untag(String text);
}
