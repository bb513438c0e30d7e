/*
 * Describes a receiverless property that doubles as a no-argument function returning its value.
 */
package o

import app.PropertyInfo

interface NoReceiverProperty<V> : PropertyInfo<V>, NoArgFunction<V> {

    fun get(): V

    val delegate: Any?

    val getter: Getter<V>

    interface Getter<V> : PropertyInfo.Getter<V>, NoArgFunction<V>
}
