package o;

import java.util.List;

public final class PredicatedItemSpec<T> implements ItemSpec<T> {
    private final List<ValuePair<Func<T, Boolean>, ItemSpec<T>>> predicatedItems;

    /**
     * Each pair links a predicate to the spec it selects. The list is kept by reference, in its
     * given order.
     */
    public PredicatedItemSpec(List<? extends ValuePair<? extends Func<? super T, Boolean>, ? extends ItemSpec<? super T>>> list) {
        ExcludeInsets.checkParameterNotNull(list, "");
        this.predicatedItems = (List<ValuePair<Func<T, Boolean>, ItemSpec<T>>>) (List) list;
    }
}
