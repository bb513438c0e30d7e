/*
 * Writes and reads values through ValueEncoder and ValueDecoder in a prefixed layout: a presence
 * boolean before nullable strings, an int ordinal for enums, and an int count before the elements
 * of sets and maps. Reads must mirror the writes in order and use matching element adapters, or
 * later values are misread.
 */
package app;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SerializationHelpers {
    /** Writes a presence flag followed by the string when it is not null. */
    public static final void writeNullableString(ValueEncoder encoder, String string) {
        encoder.writeBoolean(string != null);
        if (string != null) {
            encoder.writeString(string);
        }
    }

    /**
     * Mirrors writeNullableString: a false flag yields null without reading a string.
     */
    public static final String readNullableString(ValueDecoder decoder) {
        boolean bl = decoder.readBoolean();
        String string = null;
        if (bl) {
            string = decoder.readString();
        }
        return string;
    }

    /**
     * Only the ordinal is written, so reordering the enum's constants changes what stored values
     * decode to; a null enum throws NullPointerException.
     */
    public static final void writeEnum(ValueEncoder encoder, Enum<?> anum) {
        encoder.writeInt(anum.ordinal());
    }

    public static final <Value> void writeSet(ValueEncoder encoder, Set<? extends Value> set, ValueWriter<? super Value> writer) {
        encoder.writeInt(set.size());
        for (Value value : set) {
            writer.encode(encoder, value);
        }
    }

    /**
     * Elements go into a LinkedHashSet in read order. Duplicates collapse, so the result can be
     * smaller than size, and a size of 0 or less returns an empty set.
     */
    public static final <Value> Set<Value> readSet(ValueDecoder decoder, ValueReader<? extends Value> reader) throws IOException {
        int size = decoder.readInt();
        if (size == 0) {
            return new LinkedHashSet<>();
        } else {
            Set<Value> set = new LinkedHashSet<>();
            for (int index = 0; index < size; index++) {
                set.add(reader.decode(decoder));
            }
            return set;
        }
    }


    public static final void writeStringMap(ValueEncoder encoder, Map<String, ?> map) {
        writeMap(encoder, map, StringAdapter.INSTANCE, AnyValueAdapter.INSTANCE);
    }


    /**
     * Each entry is written key first, then value, in the map's iteration order.
     */
    public static final <Key, Value> void writeMap(ValueEncoder encoder, Map<Key, ? extends Value> map, ValueWriter<? super Key> keyWriter, ValueWriter<? super Value> valueWriter) {
        encoder.writeInt(map.size());
        for (Map.Entry<Key, ? extends Value> entry : map.entrySet()) {
            Key key = entry.getKey();
            Value value = entry.getValue();
            keyWriter.encode(encoder, key);
            valueWriter.encode(encoder, value);
        }
    }

    public static final Map<String, Object> readStringMap(ValueDecoder decoder) throws IOException {
        return readMap(decoder, StringAdapter.INSTANCE, AnyValueAdapter.INSTANCE);
    }

    /**
     * A repeated key keeps the last value read, and a size of 0 or less yields an empty map.
     */
    public static final <Key, Value> Map<Key, Value> readMap(ValueDecoder decoder, ValueReader<? extends Key> keyReader, ValueReader<? extends Value> valueReader) throws IOException {
        int size = decoder.readInt();
        if (size == 0) {
            return new LinkedHashMap<>();
        } else {
            Map<Key, Value> map = new LinkedHashMap<>();
            for (int index = 0; index < size; index++) {
                Key key = keyReader.decode(decoder);
                Value value = valueReader.decode(decoder);
                map.put(key, value);
            }
            return map;
        }
    }
}
