/*
 * Passes release requests for an operation on to OperationManager.
 */
package app

object OperationReleaser {

    fun release(operation: Operation) {
        OperationManager.release(operation)
    }
}
