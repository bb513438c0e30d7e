/*
 * Immutable pairing of a position with a value, with equality, hashing and text form based on
 * both.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    private final int index;
    private final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final T getValue() {
        return this.value;
    }

    /**
     * Equal only when the other object is also an IndexedValue with the same index and equal
     * values; two null values count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue<?> indexedValue = (IndexedValue) other;
        if (this.index != indexedValue.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.index);
        T t = this.value;
        // Mixes the index hash with the value hash, with null counting as 0: index 2 with a null
        // value gives 2 * 31 + 0 = 62.
        return (result * 31) + (t == null ? 0 : t.hashCode());
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
