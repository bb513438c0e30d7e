package app

import o.NoReceiverProperty

/**
 * A mutable property without a receiver.
 */
public interface MutableReceiverlessProperty<V> : NoReceiverProperty<V>, MutablePropertyInfo<V>
 {

    /**
     * Setter of a mutable property without a receiver.
     */
    public interface Setter<V> :
        MutablePropertyInfo.Entry<V>, (V) -> Unit

    /**
     * The setter of this property.
     */
    public abstract val setter: Setter<V>
}
