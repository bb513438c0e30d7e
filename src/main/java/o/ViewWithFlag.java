/*
 * An immutable pairing of a view and a boolean flag with value equality. Two instances are equal
 * when Intrinsics.areEqual finds their views equal and their flags match, and hashCode combines
 * the same two parts.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewWithFlag<T extends View> implements ViewFlagSource<T> {
    private final T view;
    private final boolean flag;
    public ViewWithFlag(T view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }
    @Override
    public T getView() {
        return this.view;
    }
    @Override
    public boolean getFlag() {
        return this.flag;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ViewWithFlag) {
            // Intrinsics.areEqual lets two null views compare equal.
            if (Intrinsics.areEqual(getView(), ((ViewWithFlag) other).getView()) && getFlag() == ((ViewWithFlag) other).getFlag()) {
                return true;
            }
        }
        return false;
    }
    public int hashCode() {
        // Example: a view hash of 10 with flag true gives 10 * 31 + 1231 = 1541, since
        // Boolean.hashCode(true) is 1231.
        return (getView().hashCode() * 31) + Boolean.hashCode(getFlag());
    }
}
