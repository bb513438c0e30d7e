package app

import o.ArrangementAbsoluteSpaceEvenly1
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
    ContextualFlowRowScope<Throwable, Any?, getDefaultColumnMeasurePolicyannotations, ArrangementAbsoluteSpaceEvenly1> {

    /**
     * Forwards all three arguments unchanged, discards nothing returned, and always returns the
     * ArrangementAbsoluteSpaceEvenly1 singleton.
     */
    override fun invoke(error: Throwable, element: Any?, context: getDefaultColumnMeasurePolicyannotations): ArrangementAbsoluteSpaceEvenly1 {
        onCancellation(error, element, context)
        return ArrangementAbsoluteSpaceEvenly1
    }

    fun onCancellation(error: Throwable, element: Any?, context: getDefaultColumnMeasurePolicyannotations) {
        // The bound receiver must be a requiredHeightInVpY3zN4, otherwise the cast throws
        // ClassCastException.
        requiredHeightInVpY3zN4.e1(receiver as requiredHeightInVpY3zN4, error, element, context)
    }
}
