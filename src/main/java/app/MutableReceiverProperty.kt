package app

/**
 * A mutable property with a receiver of type [T].
 */
public interface MutableReceiverProperty<T, V> : ReceiverProperty<T, V>, MutablePropertyInfo<V>
 {

    /**
     * Setter of a mutable property with a receiver.
     */
    public interface Setter<T, V> : MutablePropertyInfo.Entry<V>, (T, V) -> Unit

    /**
     * The setter of this property.
     */
    public abstract val setter: Setter<T, V>

    /**
     * Sets the value of this property on [receiver].
     */
    public operator fun set(receiver: T, value: @UnsafeVariance V): Unit
}
