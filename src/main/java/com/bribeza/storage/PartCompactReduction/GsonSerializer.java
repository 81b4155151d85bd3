/*
 * Turns stored JSON text back into a single object, list, map or set, and writes objects out with
 * the wrapped Gson. deserialize picks the shape from the kind char in StorageMeta ('0' to '3', the
 * same chars DefaultTypeTagger writes). A collection is first parsed raw. Each element is then
 * written back to JSON and parsed again as the element class taken from StorageMeta. parse is the
 * only place fromJson runs, and the collection helpers pass its null results on.
 */
package com.bribeza.storage.PartCompactReduction;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bribeza.storage.StorageMeta;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final
class GsonSerializer implements Serializer {

    /**
     * The same Gson instance does both serialize and parse, so any adapters registered on it apply
     * in both directions.
     */
    private final Gson gson;

    public GsonSerializer(Gson gson) {this.gson = gson;}

    /**
     * Returns an empty set without reading data when no element class is known, and null when the
     * raw parse yields nothing.
     */
    private <T> T deserializeSet(String data, Class<?> type) {
        Set<Object> value = new HashSet<>();
        if (type == null) {
            return (T) value;
        }
        // Gson reads a raw collection's elements as plain JSON values, with objects becoming maps.
        // Each element therefore goes back through JSON below to reach the real class.
        Set<?> items = parse(data, new HashSet<>().getClass());
        if (items == null) {
            return null;
        }
        for (Object item : items) {
            final String content = serialize(item);
            final Object wrapper = parse(content, type);
            value.add(wrapper);
        }
        return (T) value;
    }

    private <T> T deserializeSingle(String data, Class<?> cls) {
        return parse(data, cls);
    }

    /**
     * Both the key and the value class are needed; if either is null the result is an empty map
     * and data is ignored.
     */
    private <K, V, T> T deserializeMap(String data, Class<?> keyType, Class<?> valueType) {
        Map<Object, Object> value = new HashMap<>();
        if (keyType == null || valueType == null) {
            return (T) value;
        }
        Map<?, ?> map = (Map<?, ?>) parse(data, new HashMap<>().getClass());
        if (map == null) {
            return null;
        }
        Set<? extends Map.Entry<?, ?>> entries = map.entrySet();
        for (Map.Entry<?, ?> entry : entries) {
            final Object key = entry.getKey();
            final Object keyWrapper = parse(serialize(key), keyType);
            final Object mapItem = entry.getValue();
            final Object mapItemWrapper = parse(serialize(mapItem), valueType);
            value.put(keyWrapper, mapItemWrapper);
        }
        return (T) value;
    }

    /**
     * Unlike the set and map helpers, a null listType gives null rather than an empty collection.
     * Elements keep their source order.
     */
    private <T> T deserializeList(String data, Class<?> listType, Class<?> dataType) {
        if (listType == null) {
            return null;
        }
        List<Object> wrappers;
        List<Object> list = parse(data, new ArrayList<>().getClass());
        if (list == null) {
            return null;
        }
        wrappers = new ArrayList<>();
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            final String content = serialize(item);
            final Object wrapper = parse(content, listType);
            wrappers.add(i, wrapper);
        }
        return (T) wrappers;
    }

    /**
     * Example: kind '1' with data [{"name":"a"}] reads the element as a map, writes it back as
     * {"name":"a"}, then parses that as the list element class. Null data returns null before
     * typeNim is read, and a kind other than '0' to '3' returns null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(String data, StorageMeta typeNim, Class cls) {
        if (data == null) {
            return null;
        }
        final Class<?> secondType = typeNim.valueType;
        final Class<?> thirdType = typeNim.containerType;
        final char type = typeNim.kind;
        switch (type) {
            case '0':
                return deserializeSingle(data, cls);
            case '1':
                return deserializeList(data, secondType, thirdType);
            case '2':
                return deserializeMap(data, secondType, thirdType);
            case '3':
                return deserializeSet(data, secondType);
        }
        return null;
    }

    @Override
    public String serialize(Object data) {
        return gson.toJson(data);
    }

    /**
     * Null or empty text gives null without calling Gson. Any error from fromJson is printed and
     * swallowed, so callers see null instead of an exception.
     */
    public <T> T parse(String text, Type type) throws JsonSyntaxException {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        T t = null;
        try {
            t = gson.fromJson(text, type);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return t;
    }
}
