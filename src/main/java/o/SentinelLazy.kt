package o

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Property delegate that recomputes its value while it still equals the sentinel.
class SentinelLazy<T>(private val sentinel: T, val initializer: () -> T) : ReadWriteProperty<Any, T> {
    private var value: T = sentinel
    public override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // If the initializer returns the sentinel, it runs again on the next read. Setting the
        // sentinel also forces it to run again.
        if (value == sentinel) {
            value = initializer()
        }
        return value
    }

    public override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
    }
}
