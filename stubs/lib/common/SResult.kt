// Stand-in for common.SResult, the Rokt SDK repositories' name for kotlinx.coroutines' Flow (their
// implementations return Flow and the callers collect it); hands on to the served library type.
package common

import kotlinx.coroutines.flow.Flow

typealias SResult<T> = Flow<T>
