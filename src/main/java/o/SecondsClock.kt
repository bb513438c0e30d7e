package o

/**
 * Not a fun interface, so Kotlin lambdas cannot be converted to it.
 */
interface SecondsClock {
    fun INotificationSideChannel(): Double
}
