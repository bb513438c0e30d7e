/*
 * Serializer for typed object arrays, built on CollectionSerializerBase's builder protocol. An
 * ArrayList is the builder. newBuilder creates it, or toBuilder copies an existing array into it.
 * ensureCapacity and insert fill it at given indexes, and toResult turns it back into an Element
 * array. The stored KClass lets the array be created with the right runtime element type. Encoding
 * reads the array directly through its length and iterator.
 */
package common;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayClassDesc;
import kotlinx.serialization.internal.PlatformKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TypedArraySerializer<ElementKlass, Element extends ElementKlass> extends CollectionSerializerBase {
    /**
     * Runtime element class. toArray needs it because generic erasure alone can't produce an
     * Element[] of the correct type.
     */
    private final KClass<ElementKlass> helper;
    /**
     * Wraps the element serializer's descriptor, so the array is described as a list of that
     * element kind.
     */
    private final SerialDescriptor descriptor;

    @Override // common.CollectionSerializerBase
    public java.lang.Object toBuilder(java.lang.Object obj) {
        // The Object[] step lets the erased argument be cast to the generic array type.
        return toList((Element[]) (Object[]) obj);
    }

    @Override // common.CollectionSerializerBase
    public void ensureCapacity(java.lang.Object obj, int i) {
        ensureListCapacity((ArrayList) obj, i);
    }

    @Override // common.CollectionSerializerBase
    public int collectionSize(java.lang.Object obj) {
        return arraySize((Element[]) (Object[]) obj);
    }

    @Override // common.CollectionSerializerBase
    public java.util.Iterator collectionIterator(java.lang.Object obj) {
        return arrayIterator((Element[]) (Object[]) obj);
    }

    @Override // common.CollectionSerializerBase
    public void insert(java.lang.Object obj, int i, Object obj2) {
        insertAt((ArrayList) obj, i, (Element) obj2);
    }

    @Override // common.CollectionSerializerBase
    public int builderSize(java.lang.Object obj) {
        return listSize((ArrayList) obj);
    }

    @Override // common.CollectionSerializerBase
    public java.lang.Object newBuilder() {
        return createBuilder();
    }

    @Override // common.CollectionSerializerBase
    public java.lang.Object toResult(java.lang.Object obj) {
        return toArray((ArrayList) obj);
    }

    public TypedArraySerializer(KClass<ElementKlass> helper, KSerializer<Element> convertedList) {
        // Passes the element serializer to the base class, which uses it to read and write each
        // element.
        super(convertedList, null);
        Intrinsics.checkNotNullParameter(helper, "");
        Intrinsics.checkNotNullParameter(convertedList, "");
        this.helper = helper;
        this.descriptor = new ArrayClassDesc(convertedList.getDescriptor());
    }

    @Override // common.CollectionSerializerBase
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    protected int arraySize(Element[] a) {
        Intrinsics.checkNotNullParameter(a, "");
        return a.length;
    }

    protected java.util.Iterator<Element> arrayIterator(Element[] a) {
        Intrinsics.checkNotNullParameter(a, "");
        return ArrayIteratorKt.iterator(a);
    }

    protected ArrayList<Element> createBuilder() {
        return new ArrayList<>();
    }

    protected int listSize(ArrayList<Element> builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        return builder.size();
    }

    protected Element[] toArray(ArrayList<Element> builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        // Creates an array of the helper class's type from the list, in list order.
        return PlatformKt.toNativeArrayImpl(builder, this.helper);
    }

    protected ArrayList<Element> toList(Element[] toList) {
        Intrinsics.checkNotNullParameter(toList, "");
        // Copies the array into a new ArrayList, so later inserts don't write through to the
        // original array.
        return new ArrayList<>(ArraysKt.asList(toList));
    }

    protected void ensureListCapacity(ArrayList<Element> checkCapacity, int capacity) {
        Intrinsics.checkNotNullParameter(checkCapacity, "");
        checkCapacity.ensureCapacity(capacity);
    }

    protected void insertAt(ArrayList<Element> arrayList, int index, Element element) {
        Intrinsics.checkNotNullParameter(arrayList, "");
        // Inserts at the index and shifts later elements along. The index may not be greater than
        // the current size.
        arrayList.add(index, element);
    }
}
