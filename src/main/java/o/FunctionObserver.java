/*
 * An Observer that forwards each changed value to a wrapped SingleArgFunction. Equality and
 * hashing both use that function, so observers wrapping the same function compare equal.
 */
package o;

import common.Checks;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final SingleArgFunction function;

    public FunctionObserver(SingleArgFunction function) {
        // The function is required, because onChanged, equals and hashCode all dereference it.
        Checks.requireNonNull(function, "");
        this.function = function;
    }

    @Override
    public final boolean equals(Object o) {
        // Any Observer that is also a FunctionDelegateHolder with an equal delegate counts as
        // equal, even if it is not a FunctionObserver.
        if (o instanceof Observer && o instanceof FunctionDelegateHolder) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder)o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final CallableFunction<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }
}
