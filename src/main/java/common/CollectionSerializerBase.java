package common;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the serializers of list-like values (arrays, lists) written as a collection of elements,
 * each through the element serializer. A subclass says how to size and walk a value and how to
 * fill a builder; decoding fills a builder (starting from an earlier value when merging) and turns
 * it into the result. This is the work of kotlinx.serialization's collection-like serializer,
 * whose base Java cannot extend.
 */
public abstract class CollectionSerializerBase implements KSerializer<Object> {
    private final KSerializer<Object> elementSerializer;

    /** The second argument is unused (kept for the callers' form). */
    @SuppressWarnings("unchecked")
    protected CollectionSerializerBase(KSerializer<?> elementSerializer, Object unused) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        this.elementSerializer = (KSerializer<Object>) elementSerializer;
    }

    @Override
    public abstract SerialDescriptor getDescriptor();

    /** A new empty builder. */
    public abstract Object newBuilder();

    /** Number of elements the builder holds. */
    public abstract int builderSize(Object builder);

    /** The value built from the builder. */
    public abstract Object toResult(Object builder);

    /** A builder holding the elements of an existing value. */
    public abstract Object toBuilder(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract Iterator collectionIterator(Object collection);

    public abstract void ensureCapacity(Object builder, int capacity);

    public abstract void insert(Object builder, int index, Object element);

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        int size = collectionSize(value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(value);
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(descriptor, index, this.elementSerializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return merge(decoder, null);
    }

    /** Decodes elements into a builder started from previous (or empty when null). */
    public final Object merge(Decoder decoder, Object previous) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object builder = previous != null ? toBuilder(previous) : newBuilder();
        int startIndex = builderSize(builder);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            if (size < 0) {
                throw new IllegalArgumentException("Size must be known in advance when using READ_ALL");
            }
            ensureCapacity(builder, size);
            for (int index = 0; index < size; index++) {
                readElement(composite, startIndex + index, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, startIndex + index, builder);
            }
        }
        composite.endStructure(descriptor);
        return toResult(builder);
    }

    /** Decodes the element at index and inserts it into the builder. */
    protected void readElement(CompositeDecoder decoder, int index, Object builder) {
        insert(builder, index, decoder.decodeSerializableElement(getDescriptor(), index, this.elementSerializer, null));
    }
}
