/*
 * Holds an ordered list of predicate and item-spec pairs over T. The list is null-checked and cast
 * through a raw List, so the pairs are kept as given.
 */
package o;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicatedItemSpec<T> implements ItemSpec<T> {
    private final List<Pair<Function1<T, Boolean>, ItemSpec<T>>> predicatedItems;

    public PredicatedItemSpec(List<? extends Pair<? extends Function1<? super T, Boolean>, ? extends ItemSpec<? super T>>> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.predicatedItems = (List<Pair<Function1<T, Boolean>, ItemSpec<T>>>) (List) list;
    }
}
