/*
 * Shortens a stack trace by collapsing back-to-back repeats of the same block of frames, keeping
 * at most repeatLimit copies of each run. The original array is returned whenever nothing was
 * removed.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class RepeatCollapsingTrimmer implements StackTraceTrimmer {
    private final int repeatLimit;

    public RepeatCollapsingTrimmer() {
        this(1);
    }

    public RepeatCollapsingTrimmer(int repeatLimit) {
        this.repeatLimit = repeatLimit;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] raw) {
        StackTraceElement[] collapsed = collapse(raw, this.repeatLimit);
        return collapsed.length < raw.length ? collapsed : raw;
    }

    private static StackTraceElement[] collapse(StackTraceElement[] array, int repeatLimit) {
        // seen maps each frame to the index where it was last read. A frame seen earlier at j
        // suggests that array[j..i) may repeat starting at i.
        Map<StackTraceElement, Integer> seen = new HashMap<>();
        StackTraceElement[] newArray = new StackTraceElement[array.length];
        int size = 0;
        int nr = 1;
        int i = 0;

        while (i < array.length) {
            StackTraceElement element = array[i];
            Integer firstOccurrence = seen.get(element);
            // remember the index at which this element was seen, before any skipping below
            seen.put(element, i);
            // For [a,b,a,b,a,b,c] with limit 1: at i=2, a was seen at 0 and the block a,b matches,
            // so it is skipped; at i=4 the same happens against index 2; c is kept, giving
            // [a,b,c]. With limit 2 the second copy is kept, giving [a,b,a,b,c].
            if (firstOccurrence != null && matches(array, firstOccurrence, i)) {
                int len = i - firstOccurrence;
                if (nr < repeatLimit) {
                    System.arraycopy(array, i, newArray, size, len);
                    size += len;
                    ++nr;
                }

                // Together with the ++i below, this moves i past the whole repeated block. Frames
                // inside that block are not recorded in seen.
                i += len - 1;
            } else {
                newArray[size++] = array[i];
                nr = 1;
            }

            ++i;
        }

        StackTraceElement[] copy = new StackTraceElement[size];
        System.arraycopy(newArray, 0, copy, 0, size);
        return copy;
    }

    private static boolean matches(StackTraceElement[] array, int idx1, int idx2) {
        int length = idx2 - idx1;
        if (idx2 + length > array.length) {
            return false;
        } else {
            for (int i = 0; i < length; ++i) {
                if (!array[idx1 + i].equals(array[idx2 + i])) {
                    return false;
                }
            }

            return true;
        }
    }
}
