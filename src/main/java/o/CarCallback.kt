package o

/**
 * Receives the outcome of loading the member's saved car.
 */
abstract class CarCallback {
    abstract fun complete(status: Int, result: Any?)
    abstract fun error(throwable: Throwable)
}
