// Stand-in for o.IoQualifier, the Rokt SDK's name for kotlinx.coroutines' CoroutineDispatcher as a
// dependency-injection key (looked up with the "IO" name); hands on to the served library type.
package o

import kotlinx.coroutines.CoroutineDispatcher

typealias IoQualifier = CoroutineDispatcher
