package o

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope that the app's suspend blocks run in.
 */
interface AppCoroutineScope : CoroutineScope
