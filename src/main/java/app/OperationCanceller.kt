/*
 * Passes cancel requests for an operation on to OperationManager.
 */
package app

object OperationCanceller {


    fun cancel(operation: Operation) {
        OperationManager.cancel(operation)
    }
}
