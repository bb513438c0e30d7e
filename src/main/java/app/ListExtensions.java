/*
 * Null-tolerant emptiness check, plus a copy of a list with one element appended.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListExtensions {
    public static final <T> boolean isNotNullOrEmpty(List<? extends T> $this$isNotNullOrEmpty) {
        boolean notEmpty = false;
        // Null counts as empty, so both null and an empty list give false.
        if ($this$isNotNullOrEmpty != null && (!$this$isNotNullOrEmpty.isEmpty())) {
            notEmpty = true;
        }
        return notEmpty;
    }

    public static final <T> List<T> plusElement(List<? extends T> $this$plusElement, T element) {
        Intrinsics.checkNotNullParameter($this$plusElement, "");
        int capacity = $this$plusElement.size() + 1;
        ArrayList<T> result = new ArrayList<>(capacity);
        // Loops one past the source size, and the final slot takes the new element. For example,
        // [a, b] plus c gives [a, b, c] in a new list, and the source is left as it was.
        for (int index = 0; index < capacity; index++) {
            result.add(index < $this$plusElement.size() ? $this$plusElement.get(index) : element);
        }
        return result;
    }
}
