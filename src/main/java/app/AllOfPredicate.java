/*
 * Combines a list of value predicates into one predicate that accepts a value only when each
 * predicate in the list accepts it.
 */
package app;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class AllOfPredicate<T> implements ValuePredicate<T> {
    private final List<ValuePredicate<T>> predicates;

    public AllOfPredicate(List<? extends ValuePredicate<? super T>> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // The caller's list is stored as given rather than copied, so later changes to that list
        // change what this predicate checks.
        this.predicates = (List<ValuePredicate<T>>) (List) list;
    }

    // True only when every predicate accepts the value.
    @Override // app.ValuePredicate
    public boolean test(T t) {
        List<ValuePredicate<T>> list = this.predicates;
        // An empty list accepts any value.
        if (list == null || list.isEmpty()) {
            return true;
        }
        // Stops at the first predicate that rejects, so later predicates are not evaluated.
        for (ValuePredicate<T> predicate : list) {
            if (!predicate.test(t)) {
                return false;
            }
        }
        return true;
    }
}
