/*
 * Ten properties each hold a suspend lambda of the same shape: it reads source.asBinder() once,
 * passes that value to one ActionBarContainer routine and drops any result, so callers get only
 * Unit. The class keeps no state, so the callbacks can run in any order.
 */
package o

/**
 * Suspend callbacks that take the value from [LongSparseArrayKt.asBinder]
 * and hand it on to the matching [ActionBarContainer] routine.
 */
final class ContainerCalls {

    /**
     * Calls the same routine as forwardToStub, so the two behave alike.
     */
    val relayToStub: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.INotificationSideChannelStub(value)
    }

    val relayToSideChannel: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.INotificationSideChannel(value)
    }

    /**
     * This is the only callback routed to e1.
     */
    val forwardToE1: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.e1(value)
    }

    /**
     * Calls the same routine as relayToSideChannel.
     */
    val forwardToSideChannel: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.INotificationSideChannel(value)
    }

    val relayToTransact: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.onTransact(value)
    }

    val relayToBinder: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.asBinder(value)
    }

    /**
     * This is the only callback routed to asInterface, and its return value is discarded.
     */
    val forwardToInterface: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.asInterface(value)
    }

    /**
     * Calls the same routine as relayToTransact.
     */
    val forwardToTransact: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.onTransact(value)
    }

    val forwardToStub: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.INotificationSideChannelStub(value)
    }

    /**
     * Calls the same routine as relayToBinder.
     */
    val forwardToBinder: suspend (LongSparseArrayKt) -> Unit = { source ->
        val value = source.asBinder()
        ActionBarContainer.asBinder(value)
    }
}
