package o;

import app.RuntimeChecks;

public final class EqualsPredicate<T, E> implements ItemPredicate<T> {
    private final E equals;
    private final Selector<T, E> values;

    public EqualsPredicate(E e, Selector<? super T, ? extends E> selector) {
        // The selector is required; the compared value itself may be null.
        RuntimeChecks.checkNotNull(selector, "");
        this.equals = e;
        this.values = (Selector<T, E>) selector;
    }

    @Override
    public final boolean test(T t) {
        // Matches when the selected value equals the stored one, as decided by
        // RuntimeChecks.areEqual.
        return RuntimeChecks.areEqual(this.values.invoke(t), this.equals);
    }
}
