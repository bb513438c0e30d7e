/*
 * Steps through an element array of alternating keys and values, one entry per step.
 */
package o;

import java.util.Map;

public final class VerticalMinWidth<K, V> extends HorizontalMinWidth {
    @Override
    public Object next() {
        return nextEntry();
    }

    public Map.Entry<K, V> nextEntry() {
        IteratorChecks.checkState(hasNextEntry());
        // The index moves past the pair first, so the key is at index-2 and the value at index-1.
        setIndex(getIndex() + 2);
        return new KeyValueEntry<>(getElements()[getIndex() - 2], getElements()[getIndex() - 1]);
    }
}
