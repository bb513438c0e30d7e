// Stand-in for coroutines.DispatcherProvider, the Rokt SDK data module's name for kotlinx.coroutines'
// CoroutineDispatcher as a dependency-injection key (looked up as "IO" or "MAIN"); hands on to the
// served library type.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher

typealias DispatcherProvider = CoroutineDispatcher
