/*
 * Static list and array helpers wrapping JDK calls with Kotlin null checks that throw on null
 * arguments or null results.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides list-related utilities for internal use.
 */
class ListUtils {

    public static <T> List<T> singletonList(T element) {
        List<T> l = Collections.singletonList(element);
        // Asserts the JDK result is non-null before returning it.
        Intrinsics.checkNotNullExpressionValue(l, "");
        return l;
    }

    public static <E> List<E> newList() {
        return new ArrayList<>();
    }

    public static <E> List<E> newList(int size) {
        return new ArrayList<>(size);
    }

    public static <E> List<E> read(List<E> builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        // Returns a read-only view that still reflects later changes made through builder.
        return Collections.unmodifiableList(builder);
    }

    public static <T> T[] clearAt(int idx, T[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        // An index at or past the length is ignored instead of throwing; a negative index still
        // throws ArrayIndexOutOfBoundsException.
        if (idx < array.length) {
            array[idx] = null;
        }

        return array;
    }

    public static final <T> Object[] copyOfArray(T[] array, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(array, "");
        Object[] result = array;
        // The array is reused only for varargs whose runtime type is exactly Object[]; for
        // example, a String[] is copied into a new Object[] so storing other types into the result
        // cannot throw ArrayStoreException.
        if (!isVarargs || !Intrinsics.areEqual(array.getClass(), Object[].class)) {
            result = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(result, "");
        }
        return result;
    }

    /** Index of the last element; -1 for an empty list. */
    public static <T> int lastIndex(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() - 1;
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastOrNull(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public ListUtils() {}
}
