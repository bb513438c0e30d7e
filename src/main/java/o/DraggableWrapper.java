/*
 * Wraps a ValuesBuilder so callers work with plain text while the delegate holds encoded text.
 * Writes pass names through TextCodec.encodeKey and values through TextCodec.encodeValue, and
 * reads pass the delegate's strings through TextCodec.decode. build() and entries() both hand the
 * whole delegate to ValuesDecoder.decode instead of decoding entry by entry here. The delegate
 * does all the storing; the wrapper keeps only the flag it read when it was constructed.
 */
package o;

import common.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DraggableWrapper implements ValuesBuilder {
    private final ValuesBuilder delegate;
    private final boolean cachedValue;

    public DraggableWrapper(ValuesBuilder builder) {
        Intrinsics.checkNotNull(builder, "");
        this.delegate = builder;
        // This is read once here, so flag() does not reflect a later change to the delegate's
        // flag.
        this.cachedValue = builder.flag();
    }

    @Override
    public ValuesSnapshot build() {
        return ValuesDecoder.decode(this.delegate);
    }

    @Override
    public boolean flag() {
        return this.cachedValue;
    }

    @Override
    public List<String> getAll(String name) {
        Intrinsics.checkNotNull(name, "");
        DraggableNode draggableNode = this.delegate;
        // The key is encoded the same way append() encodes names, so a plain name finds what was
        // stored under it. If the delegate returns null, this method also returns null rather than
        // an empty list.
        Iterable<String> iterable = draggableNode.getAll(TextCodec.encodeKey(name, false, 1, null));
        ArrayList<String> decoded = null;
        if (iterable != null) {
            decoded = new ArrayList<String>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (String value : iterable) {
                decoded.add(TextCodec.decode(value, 0, 0, true, null, 11, null));
            }
        }
        return decoded;
    }

    @Override
    public Set<String> names() {
        Iterable<String> delegateNames = this.delegate.names();
        Collection decodedNames = new ArrayList(CollectionUtils.sizeOrDefault(delegateNames, 10));
        for (String name : delegateNames) {
            decodedNames.add(TextCodec.decode(name, 0, 0, false, null, 15, null));
        }
        // Decoded names go into a set, so two encoded names that decode to the same text appear
        // only once.
        return CollectionUtils.toSet((Iterable) decodedNames);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return ValuesDecoder.decode(this.delegate).entries();
    }

    @Override
    public void append(String name, String value) {
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(value, "");
        this.delegate.append(TextCodec.encodeKey(name, false, 1, null), TextCodec.encodeValue(value));
    }

    @Override
    public void appendAll(String name, Iterable<String> iterable) {
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(iterable, "");
        DraggableNode draggableNode = this.delegate;
        String encodedName = TextCodec.encodeKey(name, false, 1, null);
        Collection<String> encodedValues = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (String value : iterable) {
            encodedValues.add(TextCodec.encodeValue(value));
        }
        draggableNode.appendAll(encodedName, encodedValues);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }
}
