/*
 * Walks an int array by position for Kotlin's primitive iteration. hasNext compares the position
 * with the array length.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

final class IntArrayIterator extends kotlin.collections.IntIterator {
    private int index;
    private final int[] array;

    public IntArrayIterator(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "");
        this.array = iArr;
    }

    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    public final int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so that a failed call leaves the position at the array length,
            // then reports the end the way Iterator callers expect.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
