// Stand-in for coroutines.ApplicationScope, the Rokt SDK data module's name for kotlinx.coroutines'
// CoroutineScope as a dependency-injection key; hands on to the served library type.
package coroutines

import kotlinx.coroutines.CoroutineScope

typealias ApplicationScope = CoroutineScope
