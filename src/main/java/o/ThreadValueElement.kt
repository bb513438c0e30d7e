package o

import kotlinx.coroutines.ThreadContextElement

/**
 * A coroutine context element that sets a thread-local value of type T while a coroutine runs.
 */
interface ThreadValueElement<T> : ThreadContextElement<T>
