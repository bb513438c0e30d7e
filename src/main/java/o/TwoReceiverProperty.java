package o;

/**
 * A property read through two receivers, available both via get and as a two-argument function.
 */
public interface TwoReceiverProperty<D, E, V> extends PropertyRef<V>,
        TwoArgFunction<D, E, V> {
    Getter<D, E, V> getter();

    V get(D first, E second);

    interface Getter<D, E, V> extends PropertyRef.Getter<V>,
            TwoArgFunction<D, E, V> {}
}
