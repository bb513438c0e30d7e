package app;

/**
 * Common base of the static coroutine helpers.
 */
abstract class CoroutineIntrinsicsBase {
}
