package app

import o.ContextualFlowRowScope
import o.DoNothingNestedScrollConnection
import o.getDefaultColumnMeasurePolicyannotations
import o.requiredHeightInVpY3zN4

// Bound reference to onCancellationImplDoNotCall of the receiving channel.
internal class OnCancellationImplReference(target: Any?) :
    DoNothingNestedScrollConnection(
        3, target, requiredHeightInVpY3zN4::class.java, "onCancellationImplDoNotCall",
        "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
        0
    ),
    ContextualFlowRowScope<Throwable, Any?, getDefaultColumnMeasurePolicyannotations, Unit> {

    /**
     * Forwards all three arguments unchanged, discards nothing returned, and always returns the
     * Unit singleton.
     */
    override fun invoke(error: Throwable, element: Any?, context: getDefaultColumnMeasurePolicyannotations): Unit {
        onCancellation(error, element, context)
        return Unit
    }

    fun onCancellation(error: Throwable, element: Any?, context: getDefaultColumnMeasurePolicyannotations) {
        // The bound receiver must be a requiredHeightInVpY3zN4, otherwise the cast throws
        // ClassCastException.
        requiredHeightInVpY3zN4.e1(receiver as requiredHeightInVpY3zN4, error, element, context)
    }
}
