package shared

/**
 * A wrapper that stands for a function: two wrappers of the same function compare equal through
 * [functionDelegate].
 */
interface DelegatingFunction {
    val functionDelegate: Function<*>
}
