/*
 * Base serializer for arrays of primitive values that avoids boxing elements. Subclasses supply an
 * empty array and writeContent. Serializing gets the size, opens a collection encoder, writes the
 * contents and closes it. Decoding calls merge, and new builders come from
 * toBuilder(emptyArray()). The paths that would box, collectionIterator and appendItem (and so
 * insert), throw IllegalStateException.
 */
package app;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnboxedArraySerializer<Element, Array, Builder extends UnboxedArrayBuilder<Array>> extends CollectionSerializerBase {
    /**
     * Built once in the constructor by wrapping the element serializer's descriptor, and returned
     * by getDescriptor.
     */
    private final TypeDescriptor descriptor;

    @Override
    public void checkCapacity(Object obj, int i) {
        // The base class passes builders as Object, so each override casts back to the builder
        // type before delegating.
        ensureBuilderCapacity((Builder) (UnboxedArrayBuilder) obj, i);
    }

    @Override
    public void insert(Object obj, int i, Object obj2) {
        appendItem((Builder) (UnboxedArrayBuilder) obj, i, (Element) obj2);
    }

    @Override
    public int builderSize(Object obj) {
        // The builder's current position serves as its size.
        return positionOf((Builder) (UnboxedArrayBuilder) obj);
    }

    @Override
    public Object builder() {
        return newBuilder();
    }

    @Override
    public Object toResult(Object obj) {
        return buildResult((Builder) (UnboxedArrayBuilder) obj);
    }

    public UnboxedArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer, null);
        // Throws if elementSerializer is null, before its descriptor is read.
        Intrinsics.checkNotNullParameter((Object) elementSerializer, "");
        this.descriptor = new ArrayTypeDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    protected final int positionOf(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        return builder.getPosition();
    }

    protected final Array buildResult(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        return builder.build();
    }

    protected final void ensureBuilderCapacity(Builder builder, int i) {
        Intrinsics.checkNotNullParameter(builder, "");
        builder.ensureCapacity(i);
    }

    @Override
    protected final Iterator collectionIterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    protected final void appendItem(Builder builder, int i, Element element) {
        Intrinsics.checkNotNullParameter(builder, "");
        // The check runs first, and then the method always throws, so insert cannot add elements;
        // elements are added through the builder instead.
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    protected final Builder newBuilder() {
        // Every new builder starts from the subclass's empty array converted by toBuilder.
        return (Builder) toBuilder(emptyArray());
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "");
        // The size is computed once and passed to both beginCollection and writeContent, so the
        // declared and written element counts come from one value.
        int size = collectionSize((Array) obj);
        TypeDescriptor descriptor = this.descriptor;
        StructureEncoder collectionEncoder = encoder.beginCollection(descriptor, size);
        writeContent(collectionEncoder, (Array) obj, size);
        // Closes the collection with the same descriptor that opened it.
        collectionEncoder.endStructure(descriptor);
    }

    @Override
    public final Array deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        // merge gets null as the previous value, so decoding does not start from an existing
        // array.
        return (Array) merge(decoder, null);
    }

    protected abstract Array emptyArray();

    protected abstract void writeContent(StructureEncoder encoder, Array array, int size);
}
