/*
 * Immutable holder pairing a value state with an index, an alignment and a column policy.
 */
package o;

final class VerticalAlignElement<T> {

    public final ValueState<T> value;
    public final int index;
    public final Alignment alignment;
    public final ColumnPolicy policy;

    public VerticalAlignElement(
        ValueState<? extends T> valueState,
        int index,
        Alignment alignment,
        ColumnPolicy policy) {
        // An unchecked cast stores a state of any subtype of T as ValueState<T>.
        this.value = (ValueState<T>)valueState;
        this.index = index;
        this.alignment = alignment;
        this.policy = policy;
    }
}
