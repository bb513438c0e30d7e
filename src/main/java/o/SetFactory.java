/*
 * Static helpers that create sets: an immutable singleton, BoxWithConstraints sets with or without
 * an initial capacity, a copy taken through BoxWithConstraints, and a TreeSet filled from varargs
 * by ArrangementTop1.asInterface.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;

class SetFactory {
    public SetFactory() {
    }

    public static <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "");
        return singleton;
    }

    public static <E> Set<E> newSet() {
        return new BoxWithConstraints<>();
    }

    public static <E> Set<E> newSetWithCapacity(int capacity) {
        return new BoxWithConstraints<>(capacity);
    }

    public static <E> Set<E> copyOf(Set<E> set) {
        Intrinsics.checkNotNullParameter(set, "");
        // The argument must be a BoxWithConstraints, or the cast throws ClassCastException.
        return ((BoxWithConstraints) set).asInterface();
    }

    public static <T> TreeSet<T> newTreeSet(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        // The raw TreeSet uses natural ordering, so elements are kept sorted and duplicates by
        // comparison are collapsed.
        return ArrangementTop1.asInterface(elements, new TreeSet());
    }
}
