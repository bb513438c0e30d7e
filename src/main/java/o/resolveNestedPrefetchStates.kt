package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines' Dispatchers.IO under the name the location SDK code calls.
 */
object resolveNestedPrefetchStates {
    @JvmStatic
    fun onTransact(): CoroutineDispatcher = Dispatchers.IO
}
