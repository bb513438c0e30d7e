package o;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparator wrapper whose equality, hash and text all come from the wrapped comparator. It
 * serializes only if that comparator is serializable.
 */
final class ComparatorOrdering<T> extends ComparatorBase<T> implements Serializable {
    final Comparator<T> comparator;

    ComparatorOrdering(Comparator<T> comparator) {
        this.comparator = NullChecks.requireNonNullRef(comparator);
    }

    @Override // java.util.Comparator
    public int compare(T t, T t2) {
        return this.comparator.compare(t, t2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
