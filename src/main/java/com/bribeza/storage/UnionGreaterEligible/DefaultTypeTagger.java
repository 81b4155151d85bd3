/*
 * Builds a text tag that records a value's shape (single, list, map or set), the runtime classes
 * of its first element, and its key. untag splits such a tag back into a StorageMeta, loading the
 * recorded classes by name. The kind chars it writes, '0' to '3', are the ones
 * GsonSerializer.deserialize switches on to choose how to rebuild the value.
 */
package com.bribeza.storage.UnionGreaterEligible;

import android.text.TextUtils;

import com.bribeza.storage.StorageLogger;
import com.bribeza.storage.StorageMeta;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * the default tagger that writes and parses the type tag of a value
 */
public class DefaultTypeTagger implements TypeTagger {

    /**
     * The key starts after the first '@'. In the tail "1V@a@b" this gives "a@b", so a key may
     * itself contain '@'. Text without any '@' throws.
     */
    private String stripTag(String src) {
        final int indexOfAnnotation = src.indexOf('@');
        if (indexOfAnnotation == -1) {
            throw new IllegalArgumentException(
                "Text should contain delimiter");
        }
        return src.substring(indexOfAnnotation + 1);
    }

    /**
     * Builds "flag#keyType#valueType#dataType V@key" without the space. For example out=true, key
     * "k" and an ArrayList of String give "0#java.lang.String#java.util.ArrayList#1V@k". The key
     * may contain '#', because untag splits off only the first three '#' fields.
     */
    @Override
    public <T> String tag(boolean out, String key, T value) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (value == null) {
            return null;
        }
        String keyType = "";
        String valueType = "";
        char dataType;
        // List is checked before Map and Set. A class that is both a List and a Set is therefore
        // tagged '1'.
        final boolean isList = List.class.isAssignableFrom(
            value.getClass());
        // Is an subClass for List
        if (isList) {
            final List<?> list = (List<?>) value;
            // An empty list leaves both class fields empty. Otherwise keyType holds the first
            // element's class and valueType holds the list's own class. A null first element gives
            // an empty keyType.
            if (!list.isEmpty()) {
                final Object item = list.get(0);
                keyType = item == null ? "" : item.getClass().getName();
                valueType = list.getClass().getName();
            }
            dataType = '1';
        } else {
            final boolean isMap = Map.class.isAssignableFrom(value.getClass());
            if (isMap) {
                dataType = '2';
                final Map<?, ?> map = (Map<?, ?>) value;
                // Only the first entry in the map's iteration order is used. For a HashMap that
                // entry is not predictable, so mixed key or value classes are recorded from
                // whichever comes first.
                if (!map.isEmpty()) {
                    Set<? extends Map.Entry<?, ?>> entries = map.entrySet();
                    for (Map.Entry<?, ?> entry : entries) {
                        final Object mapKey = entry.getKey();
                        keyType = mapKey == null ? "" : mapKey.getClass().getName();
                        final Object mapValue = entry.getValue();
                        valueType = mapValue == null ? "" : mapValue.getClass().getName();
                        // 读取首个遍历的对象
                        break;
                    }
                }
            } else {
                final boolean isSet = Set.class.isAssignableFrom(value.getClass());
                if (isSet) {
                    final Set<?> set = (Set<?>) value;
                    // For a set only the first iterated element's class is recorded, and valueType
                    // stays empty.
                    if (!set.isEmpty()) {
                        final Iterator<?> iterator = set.iterator();
                        if (iterator.hasNext()) {
                            final Object item = iterator.next();
                            keyType = item == null ? "" : item.getClass().getName();
                        }
                    }
                    dataType = '3';
                } else {
                    // a single object
                    dataType = '0';
                    keyType = value.getClass().getName();
                }
            }
        }
        final StringBuilder builder = new StringBuilder();
        return builder.append(out ? "0" : "1")
            .append("#")
            .append(keyType)
            .append("#")
            .append(valueType)
            .append("#")
            .append(dataType)
            .append('V')
            .append('@')
            .append(key)
            .toString();
    }

    @Override
    public StorageMeta untag(String text) {
        // The limit of 4 keeps every '#' after the third inside the last part. That part starts
        // with the kind char, then "V@", then the key.
        final String[] array = text.split("#", 4);
        if (array.length < 4) {
            return null;
        }
        final char type = array[3].charAt(0);
        Class<?> firstType = null;
        // A class name that cannot be loaded is logged and left null. An empty field also stays
        // null, and the deserializer then treats the type as unknown.
        if (!TextUtils.isEmpty(array[1])) {
            try {
                firstType = Class.forName(array[1]);
            } catch (ClassNotFoundException e) {
                StorageLogger.log(
                    "YoloSerializer -> " + e.getMessage());
            }
        }
        Class<?> secondType = null;
        if (!TextUtils.isEmpty(array[2])) {
            try {
                secondType = Class.forName(array[2]);
            } catch (ClassNotFoundException e) {
                StorageLogger.log(
                    "YoloSerializer -> " + e.getMessage());
            }
        }
        final String key = stripTag(array[array.length - 1]);
        return new StorageMeta(array[0], type, key, firstType, secondType);
    }
}
