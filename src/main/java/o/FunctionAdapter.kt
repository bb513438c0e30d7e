package o

/**
 * A wrapper around a function, such as an observer made from a lambda. Two wrappers of the same
 * function compare equal through functionDelegate.
 */
interface FunctionAdapter {
    val functionDelegate: Function<*>
}
