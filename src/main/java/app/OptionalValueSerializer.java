/*
 * Wraps a serializer so it also handles null values. serialize writes a not-null mark and then
 * delegates, or writes a null instead, and deserialize reads that mark to choose between the
 * delegate and a null. The descriptor wraps the delegate's descriptor and is built once, in the
 * constructor.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalValueSerializer<T> implements ValueSerializer<T> {
    private final ValueSerializer<T> delegate;
    private final TypeDescriptor descriptor;

    public OptionalValueSerializer(ValueSerializer<T> valueSerializer) {
        Intrinsics.checkNotNullParameter(valueSerializer, "");
        this.delegate = valueSerializer;
        this.descriptor = new OptionalTypeDescriptor(valueSerializer.getDescriptor());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, T t) {
        Intrinsics.checkNotNullParameter(encoder, "");
        // The mark must be written before the value, because deserialize reads it first to decide
        // how to read what follows.
        if (t != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue((WriteStrategy) this.delegate, t);
            return;
        }
        encoder.encodeNull();
    }

    @Override
    public final T deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        return decoder.decodeNotNullMark() ? (T) decoder.decodeSerializableValue((ReadStrategy) this.delegate) : (T) decoder.decodeNull();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hashCode both depend only on the delegate, so two wrappers around equal
        // delegates compare equal; the check requires the exact class.
        return (other == null || other.getClass() != OptionalValueSerializer.class || !Intrinsics.areEqual(this.delegate, ((OptionalValueSerializer) other).delegate)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
