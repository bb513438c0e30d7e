package o;

import java.util.Comparator;

/**
 * Base of the comparators built from other comparators (see {@link ComparatorOrdering}).
 */
abstract class ComparatorBase<T> implements Comparator<T> {
    protected ComparatorBase() {
    }
}
