/*
 * Holds an item spec, a predicate over T and an inverted flag. The wildcard-typed arguments are
 * null-checked and then cast to the T-typed fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalItemSpec<T> implements ItemSpec<T> {
    /**
     * Stores the constructor's condition argument.
     */
    private final kotlin.jvm.functions.Function1<T, Boolean> column;
    private final boolean inverted;
    private final ItemSpec<T> item;

    public ConditionalItemSpec(ItemSpec<? super T> item, kotlin.jvm.functions.Function1<? super T, Boolean> condition, boolean inverted) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(condition, "");
        this.item = (ItemSpec<T>) item;
        this.column = (kotlin.jvm.functions.Function1<T, Boolean>) condition;
        this.inverted = inverted;
    }
}
