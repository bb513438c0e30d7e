/*
 * Holds a value and calls registered observers with it. observe registers a callback, calls it at
 * once with the current value, and returns a handle that unregisters it. Each protected set of
 * value calls all observers in registration order.
 */
package app

open class ObservableValue<T>(initialValue: T) {

    /** Handle returned by [observe]; remove() unregisters that observer. */
    fun interface ObserverRegistration {
        fun remove()
    }

    private var _value: T = initialValue
    /**
     * A LinkedHashSet keeps registration order and stores the same lambda instance only once. A
     * repeated observe still triggers the immediate call.
     */
    private val observers: MutableSet<(T) -> Unit> = LinkedHashSet()

    open var value: T
        get() = _value
        protected set(value) {
            _value = value
            notifyObservers(value)
        }

    fun observe(observer: (T) -> Unit): ObserverRegistration {
        observers.add(observer)
        notifyObserver(observer, value)
        return object : ObserverRegistration {
            override fun remove() {
                removeObserver(observer)
            }
        }
    }

    fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)
    }

    private fun notifyObservers(value: T) {
        // A copy is iterated so that observers may unsubscribe while being notified
        for (observer in observers.toList()) {
            notifyObserver(observer, value)
        }
    }

    private fun notifyObserver(observer: (T) -> Unit, value: T) {
        observer(value)
    }
}
