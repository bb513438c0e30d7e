/*
 * Collects booleans into a growable array and returns a copy trimmed to the number written. The
 * constructor treats the given array as already full, with size equal to its length, and then
 * makes room for at least ten. Each add grows the storage before writing at the current size.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanListBuilder extends PrimitiveBuilder<boolean[]> {
    private boolean[] bits;
    private int size;

    public BooleanListBuilder(boolean[] values) {
        super();
        Intrinsics.checkNotNullParameter(values, "");
        this.bits = values;
        this.size = values.length;
        ensureCapacity(10);
    }

    @Override // o.PrimitiveBuilder
    public int getPosition() {
        return this.size;
    }

    @Override // o.PrimitiveBuilder
    public void ensureCapacity(int i) {
        boolean[] current = this.bits;
        if (current.length < i) {
            // The new length comes from the requested size and twice the current length, so
            // storage is not copied on every add.
            boolean[] grown = Arrays.copyOf(current, IntRanges.atLeast(i, current.length * 2));
            Intrinsics.checkNotNullExpressionValue(grown, "");
            this.bits = grown;
        }
    }

    public final void add(boolean value) {
        ensureCapacityDefault(this, 0, 1, null);
        boolean[] current = this.bits;
        int position = getPosition();
        // Size is advanced before the store, and the value goes into the old position.
        this.size = position + 1;
        current[position] = value;
    }

    public boolean[] toBooleanArray() {
        // The copy is cut at the written count, so spare capacity never reaches the caller.
        boolean[] copy = Arrays.copyOf(this.bits, getPosition());
        Intrinsics.checkNotNullExpressionValue(copy, "");
        return copy;
    }

    @Override // o.PrimitiveBuilder
    public Object build() {
        return toBooleanArray();
    }
}
