/*
 * Serializes one fixed instance as an empty structure, so encoding writes only the begin and end
 * markers and decoding returns the stored instance after checking that no element follows. The
 * descriptor lives in a holder built by aligned.asBinder and is read through getValue, so
 * createDescriptor runs from that holder rather than in the constructor. When the descriptor is
 * built, configureItem hands it the annotation list held in this serializer. serialize and
 * deserialize both go through getDescriptor.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DescriptorSerializer<T> implements Serializer<T> {
    private final T value;
    private final getSpaceEvenlyannotations descriptor;
    /**
     * Starts as the list from CollectionFunctions.onTransact() and is read by configureItem
     * whenever the descriptor builder runs; no method in this class assigns it again.
     */
    private List<? extends Annotation> annotations = CollectionFunctions.onTransact();

    public DescriptorSerializer(String serialName, T instance) {
        Intrinsics.checkNotNullParameter((Object) serialName, "");
        Intrinsics.checkNotNullParameter((Object) instance, "");
        this.value = instance;
        // The local copy lets the lambda pass this instance to the static createDescriptor, which
        // then reads its annotations.
        DescriptorSerializer<T> serializer = this;
        this.descriptor = aligned.asBinder(getSpaceBetween.PUBLICATION, () -> createDescriptor(serialName, serializer));
    }

    @Override
    public LazyListItemProviderKtrememberLazyListItemProviderLambda11 getDescriptor() {
        return (LazyListItemProviderKtrememberLazyListItemProviderLambda11) this.descriptor.getValue();
    }

    private static final LazyListItemProviderKtrememberLazyListItemProviderLambda11 createDescriptor(final String serialName, DescriptorSerializer serializer) {
        // The element array is empty, so the descriptor declares no elements; the last argument is
        // the builder step that attaches the annotations.
        return LazyListItemProviderKtrememberLazyListItemProviderLambda1intervalContentState1.asBinder(serialName, LazyListKt.e1.INSTANCE, new LazyListItemProviderKtrememberLazyListItemProviderLambda11[0], builder -> configureItem(serializer, builder));
    }

    private static final Unit configureItem(DescriptorSerializer serializer, LazyListItemProviderImplItem2 builder) {
        Intrinsics.checkNotNullParameter((Object) builder, "");
        builder.e1(serializer.annotations);
        return Unit.INSTANCE;
    }

    @Override
    public void serialize(accessgetMainAxisItemSpacingjd encoder, T value) {
        Intrinsics.checkNotNullParameter((Object) encoder, "");
        Intrinsics.checkNotNullParameter((Object) value, "");
        // The value is only null-checked and none of it is written, so the encoded output is a
        // structure with nothing between begin and end.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public T deserialize(LazyListLayoutInfo decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "");
        LazyListItemProviderKtrememberLazyListItemProviderLambda11 descriptor = getDescriptor();
        LazyListKtrememberLazyListMeasurePolicy11measureResult1 composite = decoder.beginStructure(descriptor);
        // The descriptor has no elements, so only the end marker (-1) is accepted
        if (!composite.onTransact()) {
            int decodeElementIndex = composite.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                throw new getFirstPlacedIndex("Unexpected index " + decodeElementIndex);
            }
        }
        Unit unit = Unit.INSTANCE;
        composite.endStructure(descriptor);
        // Every successful decode returns the same instance given to the constructor, not a newly
        // built object.
        T t = this.value;
        return t;
    }
}
