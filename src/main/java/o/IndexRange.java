package o;

/**
 * A closed range of int indices, first..last; empty when first is greater than last.
 */
public final class IndexRange {
    private final int first;
    private final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IndexRange)) {
            return false;
        }
        IndexRange other = (IndexRange) obj;
        return (isEmpty() && other.isEmpty()) || (this.first == other.first && this.last == other.last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
