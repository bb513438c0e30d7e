/*
 * Growable list of primitive doubles that starts from a caller's array and hands back trimmed
 * copies.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleList extends ArrayBuilder<double[]> {
    private double[] values;
    private int count;

    @Override
    public Object build() {
        return toArray();
    }

    public DoubleList(double[] data) {
        Intrinsics.checkNotNullParameter(data, "");
        // The caller's array is stored as is, not copied, and count starts at its full length.
        this.values = data;
        this.count = data.length;
        ensureCapacity(10);
    }

    @Override
    public int position() {
        return this.count;
    }

    @Override
    public void ensureCapacity(int i) {
        if (this.values.length < i) {
            double[] current = this.values;
            // The new length is IntRanges.atLeast applied to the requested size and twice the
            // current length; existing entries are carried over by Arrays.copyOf.
            double[] copyOf = Arrays.copyOf(current, IntRanges.atLeast(i, current.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            this.values = copyOf;
        }
    }

    public final void add(double value) {
        // Room for one more element is made before the write at index count, which then advances
        // count by one.
        ensureCapacityDefault(this, 0, 1, null);
        this.values[position()] = value;
        this.count = position() + 1;
    }

    public double[] toArray() {
        // Only the first count entries are copied, so spare capacity never leaks out and later
        // adds don't touch the returned array.
        double[] copyOf = Arrays.copyOf(this.values, position());
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }
}
