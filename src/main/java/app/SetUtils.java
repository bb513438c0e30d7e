/*
 * Gathers set helpers under one static entry point. Each method forwards its arguments unchanged
 * to SetBuilders, SetFactories or SetOperations and returns that result, so behaviour on null or
 * duplicate input depends on those classes.
 */
package app;

import java.util.Set;
import java.util.TreeSet;

public final class SetUtils extends SetOperations {
    public static Set emptySet() {
        return SetBuilders.newSet();
    }

    public static Set linkedSet() {
        return SetFactories.linkedSet();
    }

    public static Set copySet(final Set set) {
        return SetBuilders.copy(set);
    }

    public static TreeSet treeSetOf(final Object... array) {
        return SetBuilders.toTreeSet(array);
    }

    public static Set setMinusElement(final Set set, final Object o) {
        return SetOperations.minusElement(set, o);
    }

    public static Set setWithCapacity(final int n) {
        return SetBuilders.withCapacity(n);
    }

    public static Set setMinusAll(final Set set, final Iterable iterable) {
        return SetOperations.minusAll(set, iterable);
    }

    public static Set linkedSetOf(final Object... array) {
        return SetFactories.linkedSetOf(array);
    }

    /**
     * With a single non-array argument Java picks this overload over the varargs one, so setOf(x)
     * goes to singletonSet rather than SetFactories.setOf.
     */
    public static Set setOf(final Object o) {
        return SetBuilders.singletonSet(o);
    }

    public static Set setPlusAll(final Set set, final Iterable iterable) {
        return SetOperations.plusAll(set, iterable);
    }

    public static Set setPlus(final Set set, final Object o) {
        return SetOperations.plusElement(set, o);
    }

    public static Set setOf(final Object... array) {
        return SetFactories.setOf(array);
    }
}
