/*
 * Builds a char array by appending one char at a time into a buffer that grows when full. toArray
 * copies out exactly the filled length.
 */
package app;

import o.ArrayBuilder;

import o.IntRanges;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GrowableCharArray extends ArrayBuilder<char[]> {
    private char[] buffer;
    private int size;

    @Override // app.ArrayBuilder
    public Object build() {
        return toArray();
    }

    public GrowableCharArray(char[] cArr) {
        // The given array is used directly, not copied, and counts as completely filled.
        Intrinsics.checkNotNullParameter(cArr, "");
        this.buffer = cArr;
        this.size = cArr.length;
        // Grows a buffer shorter than 10 before any append.
        ensureCapacity(10);
    }

    @Override // app.ArrayBuilder
    public int length() {
        return this.size;
    }

    @Override // app.ArrayBuilder
    public void ensureCapacity(int i) {
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            // The new length comes from IntRanges.atLeast, applied to the needed size and double
            // the current length. Arrays.copyOf pads the new slots with zero chars.
            char[] copyOf = Arrays.copyOf(cArr, IntRanges.atLeast(i, cArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            this.buffer = copyOf;
        }
    }

    public final void append(char c) {
        ArrayBuilder.ensureCapacityDefault(this, 0, 1, null);
        char[] cArr = this.buffer;
        // The current size is the write position; size is bumped before the store.
        int position = length();
        this.size = position + 1;
        cArr[position] = c;
    }

    public char[] toArray() {
        // Trims to the filled length and returns a fresh array, so later appends do not alter
        // earlier results.
        char[] copyOf = Arrays.copyOf(this.buffer, length());
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }
}
