package app

/**
 * A property with a receiver of type [T] and a value of type [V].
 */
public interface ReceiverProperty<T, out V> : PropertyInfo<V>,
    (T) -> V
 {

    /**
     * Getter of a property with a receiver.
     */
    public interface Getter<T, out V> : PropertyInfo.Getter<V>,
        (T) -> V

    /**
     * Returns the value of this property on [receiver].
     */
    public operator fun get(receiver: T): @UnsafeVariance V

    /**
     * Returns the delegate of this property on [receiver], or `null` if there is none.
     */
    public fun getDelegate(receiver: T): Any?

    /**
     * The getter of this property.
     */
    public abstract val getter: Getter<T, V>
}
