package o;

import app.ItemFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EqualsPredicate<T, E> implements ItemFilter<T> {
    private final E equals;
    private final Function1<T, E> values;

    public EqualsPredicate(E e, Function1<? super T, ? extends E> selector) {
        // The selector is required; the compared value itself may be null.
        Intrinsics.checkNotNull(selector, "");
        this.equals = e;
        this.values = (Function1<T, E>) selector;
    }

    @Override
    public final boolean test(T t) {
        // Matches when the selected value equals the stored one, as decided by
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.values.invoke(t), this.equals);
    }
}
