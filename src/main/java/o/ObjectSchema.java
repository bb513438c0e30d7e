/*
 * Contract for operating on objects of type T: equality, hashing, creation, serialized size,
 * copying, clearing, writing, delimited writing, merging from a byte range and an initialization
 * check.
 */
package o;

import java.io.IOException;

interface ObjectSchema<T> {
    boolean isEqual(T t, T t2);

    int computeHash(T t);

    T newInstance();

    int getSerializedSize(T t);

    void copyFrom(T t, T t2);

    void clear(T t);

    void writeTo(T t, FieldStream stream, FieldRegistry registry) throws IOException;

    void writeDelimitedTo(T t, FieldOutput output) throws IOException;

    void mergeFrom(T t, byte[] bytes, int start, int end, ArrayDecoding.State state) throws IOException;

    boolean isInitialized(T t);
}
