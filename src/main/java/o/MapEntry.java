/*
 * Holds the wire types of a map field's key and value and sizes one entry as a nested message. In
 * that message the key is field 1 and the value is field 2. writeTo and computeSize both work from
 * a Metadata, which MapFieldSchemaImpl reads from a default entry. encodedSize adds the outer tag
 * and length framing around the nested size.
 */
package o;

import java.io.IOException;

/**
 * Describes the key and value types of a map field and computes the serialized size of its entries.
 */
public class MapEntry<K, V> {
    /**
     * Built once from the constructor arguments; the key and value kept here are the default
     * entry's, not those of entries being sized.
     */
    private final Metadata<K, V> metadata;
    private final K key;
    private final V value;

    private MapEntry(FieldTypes.FieldType keyType, K key, FieldTypes.FieldType valueType, V value) {
        this.metadata = new Metadata<>(keyType, key, valueType, value);
        this.key = key;
        this.value = value;
    }

    public static <K, V> MapEntry<K, V> of(
            FieldTypes.FieldType keyType, K key, FieldTypes.FieldType valueType, V value) {
        return new MapEntry<>(keyType, key, valueType, value);
    }

    /**
     * Writes key then value, with field numbers 1 and 2 fixed to match computeSize.
     */
    static <K, V> void writeTo(OutputWriter output, Metadata<K, V> metadata, K key, V value)
            throws IOException {
        FieldCodec.writeField(output, metadata.keyType, 1, key);
        FieldCodec.writeField(output, metadata.valueType, 2, value);
    }

    static <K, V> int computeSize(Metadata<K, V> metadata, K key, V value) {
        return FieldCodec.computeSize(metadata.keyType, 1, key)
                + FieldCodec.computeSize(metadata.valueType, 2, value);
    }

    /**
     * Sizes the key and value passed in, not the stored ones: the tag for the outer field number,
     * plus the length-delimited size computed from the nested key/value size, so each map entry
     * counts as one tagged field.
     */
    public int encodedSize(int number, K key, V value) {
        return OutputWriter.computeTagSize(number)
                + OutputWriter.computeLengthDelimitedFieldSize(computeSize(metadata, key, value));
    }

    /**
     * Gets the metadata for serializing to a stream.
     */
    Metadata<K, V> getMetadata() {
        return metadata;
    }

    /**
     * Carries the default key and value alongside their types; only keyType and valueType are read
     * by the sizing and writing code here.
     */
    static class Metadata<K, V> {
        public final FieldTypes.FieldType keyType;
        public final K keyValue;
        public final FieldTypes.FieldType valueType;
        public final V valueValue;

        public Metadata(
                FieldTypes.FieldType keyType, K keyValue, FieldTypes.FieldType valueType, V valueValue) {
            this.keyType = keyType;
            this.keyValue = keyValue;
            this.valueType = valueType;
            this.valueValue = valueValue;
        }
    }
}
