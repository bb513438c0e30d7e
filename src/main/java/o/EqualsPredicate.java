package o;

import app.ItemFilter;
import app.RuntimeChecks;
import kotlin.jvm.functions.Function1;

public final class EqualsPredicate<T, E> implements ItemFilter<T> {
    private final E equals;
    private final Function1<T, E> values;

    public EqualsPredicate(E e, Function1<? super T, ? extends E> selector) {
        // The selector is required; the compared value itself may be null.
        RuntimeChecks.checkNotNull(selector, "");
        this.equals = e;
        this.values = (Function1<T, E>) selector;
    }

    @Override
    public final boolean test(T t) {
        // Matches when the selected value equals the stored one, as decided by
        // RuntimeChecks.areEqual.
        return RuntimeChecks.areEqual(this.values.invoke(t), this.equals);
    }
}
