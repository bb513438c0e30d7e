/*
 * Adapts MapField objects to the MapFieldSchema operations a serializer needs. Each Object
 * parameter is cast straight to MapField or MapEntry, so a value of any other type fails with
 * ClassCastException. The message object is itself the map, which is why getMap and getMutableMap
 * return it unchanged. Merging copies an immutable target before writing into it. Sizing sums, per
 * entry, the framed size reported by the default entry's MapEntry.
 */
package o;

import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link MapFieldSchema} for {@link MapField} values.
 */
class MapFieldSchemaImpl implements MapFieldSchema {

    @Override
    public Map<?, ?> getMap(Object message) {
        // The cast, not a lookup, yields the map: the argument already is the MapField.
        return (MapField<?, ?>) message;
    }

    @Override
    public MapEntry.Metadata<?, ?> getMetadata(Object mapDefaultEntry) {
        return ((MapEntry<?, ?>) mapDefaultEntry).getMetadata();
    }

    @Override
    public Map<?, ?> getMutableMap(Object message) {
        return (MapField<?, ?>) message;
    }

    @Override
    public boolean isImmutable(Object message) {
        MapField<?, ?> mapField = (MapField<?, ?>) message;
        return !mapField.isMutable();
    }

    @Override
    public Object makeImmutable(Object message) {
        MapField<?, ?> mapField = (MapField<?, ?>) message;
        mapField.makeImmutable();
        return message;
    }

    @Override
    public Object getFirst(Object mapFieldObject) {
        // Ignores its argument and returns a fresh copy of the empty map field, so the caller gets
        // its own instance to fill.
        return MapField.emptyMapField().copy();
    }

    @Override
    public Object merge(Object firstMapFieldObject, Object secondMapFieldObject) {
        return mergeMaps(firstMapFieldObject, secondMapFieldObject);
    }

    @SuppressWarnings("unchecked")
    private static <K, V> MapField<K, V> mergeMaps(Object firstMapFieldObject, Object secondMapFieldObject) {
        MapField<K, V> firstMapField = (MapField<K, V>) firstMapFieldObject;
        MapField<K, V> secondMapField = (MapField<K, V>) secondMapFieldObject;
        // An empty second map leaves the first untouched and returned as is, even if it is
        // immutable.
        if (!secondMapField.isEmpty()) {
            // Copying first keeps an immutable map unchanged; only the copy receives the merged
            // entries.
            if (!firstMapField.isMutable()) {
                firstMapField = firstMapField.copy();
            }
            firstMapField.mergeFrom(secondMapField);
        }
        return firstMapField;
    }

    @Override
    public int getSerializedSize(int fieldNumber, Object mapFieldObject, Object mapDefaultEntry) {
        return computeSerializedSize(fieldNumber, mapFieldObject, mapDefaultEntry);
    }

    @SuppressWarnings("unchecked")
    private static <K, V> int computeSerializedSize(
            int fieldNumber, Object mapFieldObject, Object mapDefaultEntryObject) {
        MapField<K, V> mapField = (MapField<K, V>) mapFieldObject;
        MapEntry<K, V> defaultEntry = (MapEntry<K, V>) mapDefaultEntryObject;
        // An empty map contributes no bytes, not even a tag.
        if (mapField.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry<K, V> entry : (Set<Map.Entry<K, V>>) mapField.entrySet()) {
            // Each entry is framed as its own tagged field, so the total is a plain sum; for
            // example, three entries whose encodedSize is 7 each give 21.
            size += defaultEntry.encodedSize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }
}
