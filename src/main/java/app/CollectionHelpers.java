/*
 * Static helpers for Kotlin-style collection work: filterToList builds a new list through
 * filterTo, which keeps only elements of a given class, and reverse reorders a list in place.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

class CollectionHelpers extends CollectionHelpersBase {
    /**
     * The raw ArrayList is cast to List<R> and holds only elements that passed the isInstance
     * check. For example, [1, "a", 2] with Integer.class gives [1, 2].
     */
    public static <R> List<R> filterToList(Iterable<?> elements, Class<R> klass) {
        Intrinsics.checkNotNullParameter(elements, "");
        Intrinsics.checkNotNullParameter(klass, "");
        return (List<R>) (List) filterTo(elements, new ArrayList(), klass);
    }

    public static final <C extends Collection<? super R>, R> C filterTo(Iterable<?> elements, C destination, Class<R> klass) {
        Intrinsics.checkNotNullParameter(elements, "");
        Intrinsics.checkNotNullParameter(destination, "");
        Intrinsics.checkNotNullParameter(klass, "");
        // Null elements are skipped because isInstance(null) is false, and destination keeps any
        // elements it already had.
        for (Object element : elements) {
            if (klass.isInstance(element)) {
                destination.add((R) element);
            }
        }
        return destination;
    }

    public static <T> void reverse(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // Reverses in place, so the caller's own list changes and nothing is returned.
        Collections.reverse(list);
    }

    public CollectionHelpers() {}
}
