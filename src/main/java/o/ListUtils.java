package o;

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
        return new GrowableList<>(0, 1, null);
    }

    public static <E> List<E> newList(int size) {
        return new GrowableList<>(size);
    }

    public static <E> List<E> read(List<E> builder) {
        NullChecks.requireParam(builder, "");
        return ((GrowableList) builder).build();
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

    public ListUtils() {}
}
