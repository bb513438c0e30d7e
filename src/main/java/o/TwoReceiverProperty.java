/*
 * Kotlin property read through two receivers, callable via get, its getter, or as a two-argument
 * function.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface TwoReceiverProperty<D, E, V> extends KProperty<V>,
        Function2<D, E, V> {
    Getter<D, E, V> getter();

    V get(D first, E second);

    interface Getter<D, E, V> extends KProperty.Getter<V>,
            Function2<D, E, V> {}
}
