/*
 * Closed range from start to endInclusive over a Comparable type. contains and isEmpty delegate to
 * BoundedRange's default implementations. Any two empty ranges count as equal whatever their
 * bounds. hashCode matches this by giving every empty range the same value.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

class ComparableRange<T extends Comparable<? super T>> implements BoundedRange<T> {

    private final T endInclusive;
    private final T start;

    public ComparableRange(T start, T endInclusive) {
        // Both bounds must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(start, "");
        Intrinsics.checkNotNullParameter(endInclusive, "");
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(T value) {
        return BoundedRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean isEmpty() {
        return BoundedRange.DefaultImpls.isEmpty(this);
    }

    @Override
    public T getStart() {
        return this.start;
    }

    @Override
    public T getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ComparableRange) {
            // Bounds are compared unless both ranges are empty, in which case they are equal at
            // once.
            if (!isEmpty() || !((ComparableRange) obj).isEmpty()) {
                if (!Intrinsics.areEqual(getStart(), ((ComparableRange) obj).getStart()) || !Intrinsics.areEqual(getEndInclusive(), ((ComparableRange) obj).getEndInclusive())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // One fixed value for all empty ranges keeps hashCode consistent with equals.
            return -1;
        }
        // For Integer bounds 2 and 3 this gives 2 * 31 + 3 = 65.
        return (getStart().hashCode() * 31) + getEndInclusive().hashCode();
    }

    @Override
    public String toString() {
        return getStart() + ".." + getEndInclusive();
    }
}
