package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Provides list-related utilities for internal use.
 */
class ListUtils {

    public static <T> List<T> singletonList(T element) {
        List<T> l = Collections.singletonList(element);
        NullChecks.requireNotNullValue(l, "");
        return l;
    }

    public static <E> List<E> newList() {
        return new ArrayList<>();
    }

    public static <E> List<E> newList(int size) {
        return new ArrayList<>(size);
    }

    public static <E> List<E> read(List<E> builder) {
        NullChecks.requireParam(builder, "");
        return Collections.unmodifiableList(builder);
    }

    public static <T> T[] clearAt(int idx, T[] array) {
        NullChecks.requireParam(array, "");
        if (idx < array.length) {
            array[idx] = null;
        }

        return array;
    }

    public static final <T> Object[] copyOfArray(T[] array, boolean isVarargs) {
        NullChecks.requireParam(array, "");
        Object[] result = array;
        if (!isVarargs || !NullChecks.areEqual(array.getClass(), Object[].class)) {
            result = Arrays.copyOf(array, array.length, Object[].class);
            NullChecks.requireNotNullValue(result, "");
        }
        return result;
    }

    /** Index of the last element; -1 for an empty list. */
    public static <T> int lastIndex(List<T> list) {
        NullChecks.requireParam(list, "");
        return list.size() - 1;
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastOrNull(List<T> list) {
        NullChecks.requireParam(list, "");
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public ListUtils() {}
}
