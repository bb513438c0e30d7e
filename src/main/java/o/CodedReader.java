/*
 * Contract for pulling typed field values out of an encoded input, one call per value. Scalar
 * readers return the decoded value. List readers return nothing and deliver their values into the
 * list the caller passes. Message, group and map readers take a target type or a schema, together
 * with a ReadContext. Every read except readTag declares IOException, so callers must be ready for
 * a failing input on nearly every call.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface CodedReader {

    /**
     * Deprecated, like readGroupList and unlike the message readers, which carry no such mark.
     */
    @Deprecated
    <T> T readGroup(Class<T> type, ReadContext context) throws IOException;

    ByteBlock readBytes() throws IOException;

    /**
     * The return type is void, so decoded values reach the caller only through the supplied list,
     * and that list must accept additions.
     */
    void readInt32List(List<Integer> list) throws IOException;

    @Deprecated
    <T> void readGroupList(List<T> list, FieldSchema<T> schema, ReadContext context) throws IOException;

    float readFloat() throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    int readInt32() throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    int readUInt32() throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    long readInt64() throws IOException;

    void readStringList(List<String> list) throws IOException;

    boolean readBoolean() throws IOException;

    long readUInt64() throws IOException;

    long readFixed64() throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    int readSInt32() throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    double readDouble() throws IOException;

    <T> T readMessage(Class<T> type, ReadContext context) throws IOException;

    <T> void readMessageInto(T target, FieldSchema<T> schema, ReadContext context) throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    <T> void readMessageList(List<T> list, FieldSchema<T> schema, ReadContext context) throws IOException;

    /**
     * Unlike the other reads, this declares no IOException, so implementations cannot throw that
     * checked exception from it.
     */
    int readTag();

    void readBytesList(List<ByteBlock> list) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntryTypes.Metadata<K, V> metadata, ReadContext context) throws IOException;

    /**
     * Enum values come back as raw ints rather than enum constants, so the caller maps them.
     */
    int readEnum() throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    long readSFixed64() throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    int readFixed32() throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    int readSFixed32() throws IOException;

    void readUtf8List(List<String> list) throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    <T> void readGroupInto(T target, FieldSchema<T> schema, ReadContext context) throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;

    boolean readBool() throws IOException;

    int readInt() throws IOException;

    String readString() throws IOException;

    String readStringRequireUtf8() throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    long readSInt64() throws IOException;

    void readSFixed32List(List<Integer> list) throws IOException;
}
