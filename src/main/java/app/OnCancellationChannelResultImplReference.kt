/*
 * Adapts a cancellation callback that receives a ChannelResult into a call on the bound receiver,
 * unwrapping the result first.
 */
package app

import o.ContextualFlowRowScope
import o.DoNothingNestedScrollConnection
import o.getDefaultColumnMeasurePolicyannotations
import o.requiredHeightInVpY3zN4
import o.ChannelResult

// Bound reference to onCancellationChannelResultImplDoNotCall of the receiving channel.
internal class OnCancellationChannelResultImplReference(target: Any?) :
    DoNothingNestedScrollConnection(
        3, target, requiredHeightInVpY3zN4::class.java, "onCancellationChannelResultImplDoNotCall",
        "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
        0
    ),
    ContextualFlowRowScope<Throwable, ChannelResult<*>, getDefaultColumnMeasurePolicyannotations, Unit> {

    /**
     * Can also be called directly with an element that is already unwrapped.
     */
    fun onCancellation(error: Throwable, element: Any?, context: getDefaultColumnMeasurePolicyannotations) {
        // The cast throws when receiver is null or of another type; otherwise the three arguments
        // go on unchanged to requiredHeightInVpY3zN4.asInterface.
        requiredHeightInVpY3zN4.asInterface(receiver as requiredHeightInVpY3zN4, error, element, context)
    }

    override fun invoke(error: Throwable, result: ChannelResult<*>, context: getDefaultColumnMeasurePolicyannotations): Unit {
        // Hands on result.e1() instead of the result object itself, then always returns the
        // Unit singleton.
        onCancellation(error, result.e1(), context)
        return Unit
    }
}
