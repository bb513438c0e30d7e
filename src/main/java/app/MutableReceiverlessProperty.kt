package app

/**
 * A mutable property without a receiver.
 */
public interface MutableReceiverlessProperty<V> : ReceiverlessProperty<V>, MutablePropertyInfo<V>
 {

    /**
     * Setter of a mutable property without a receiver.
     */
    public interface Setter<V> :
        MutablePropertyInfo.Entry<V>, UnaryFunction<V, VoidResult>

    /**
     * The setter of this property.
     */
    public abstract val setter: Setter<V>
}
