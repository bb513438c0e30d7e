/*
 * Orders values by applying a function to each one and comparing the two results with a wrapped
 * ordering. Equality and hashing depend on both the function and the ordering, and toString
 * renders the pair as ordering.onResultOf(function).
 */
package o;

import java.io.Serializable;
import java.util.Objects;
import java.util.function.Function;

final class ByFunctionComparator<F, T> extends ComparatorBase<F> implements Serializable
{
    final Function<F, ? extends T> function;
    final ComparatorBase<T> ordering;
    
    ByFunctionComparator(final Function<F, ? extends T> function, final ComparatorBase<T> ordering) {
        this.function = NullChecks.requireNonNullRef(function);
        this.ordering = NullChecks.requireNonNullRef(ordering);
    }
    
    @Override
    public int compare(final F n, final F n2) {
        // The function runs again for both arguments on every comparison, because results are not
        // cached; its outputs must be values the wrapped ordering accepts.
        return this.ordering.compare(this.function.apply(n), this.function.apply(n2));
    }
    
    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof ByFunctionComparator && this.function.equals(((ByFunctionComparator)o).function) && this.ordering.equals(((ByFunctionComparator)o).ordering));
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(this.function, this.ordering);
    }
    
    @Override
    public String toString() {
        final String value = String.valueOf(this.ordering);
        final String value2 = String.valueOf(this.function);
        // The extra 13 covers ".onResultOf(" (12 characters) plus the closing ")", so the builder
        // never has to grow.
        return new StringBuilder(value.length() + 13 + value2.length()).append(value).append(".onResultOf(").append(value2).append(")").toString();
    }
}
