package app

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A MediatorLiveData that wraps every [Observer] as an [ObserverWrapper], which delivers each value set through
 * [setValue] to its [Observer] at most once.
 */
internal open class SingleEventLiveData<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<in T>>()

    /**
     * Adds a new [ObserverWrapper] for the given [Observer]
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second registration of the same observer is ignored, so it never gets two wrappers or
        // duplicate deliveries.
        if (observers.any { it.delegate === observer }) return

        var wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    /**
     * Adds a new [ObserverWrapper] for the given [Observer]
     */
    override fun observeForever(observer: Observer<in T>) {
        if (observers.any { it.delegate === observer }) return

        var wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    /**
     * Removes the [ObserverWrapper] of the passed in [Observer]
     */
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is ObserverWrapper<*>) {
            // LiveData passes the wrapper itself back here, for example when its owner is
            // destroyed, so it is removed directly.
            val isSafelyRemoved = observers.remove(observer as ObserverWrapper<in T>)
            if (isSafelyRemoved) {
                super.removeObserver(observer)
                return
            }
        }

        val iter = observers.iterator()
        while (iter.hasNext()) {
            val wrapper = iter.next()

            // The caller passed the original observer, so its wrapper is found by delegate and
            // unregistered instead.
            if (wrapper.delegate == observer) {
                iter.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    /**
     * Marks all [ObserverWrapper]s as pending before the value is set.
     */
    override fun setValue(t: T?) {
        // Flags are set before dispatch; a value replayed on re-subscribe or lifecycle restart
        // finds pending false and is dropped.
        for (wrapper in observers) {
            wrapper.markPending()
        }

        super.setValue(t)
    }

    private class ObserverWrapper<T>(val delegate: Observer<T>) : Observer<T> {
        private var pending = false

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                delegate.onChanged(t)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
