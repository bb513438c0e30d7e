// Stand-in for the Kotlin function type () -> T under the name the location SDK's
// ViewStateObserver uses (outside code renamed into o/): gives a value each time it is invoked.
package o

/**
 * Supplies the current value of a flag or setting.
 */
fun interface FlagProvider<T> {
    fun invoke(): T
}
