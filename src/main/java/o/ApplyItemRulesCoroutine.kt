/*
 * Runs item rules over a list and then publishes an order, as a restartable step machine. On the
 * first run it takes every item in items, calls HppWebViewSettings.INotificationSideChannel with
 * context and cache, then calls setActivitySideSheetRoundedCornersPosition.processItem. After the
 * loop it builds a SetValueCoroutine for position and decor and passes it, with Dispatchers.Main
 * and itself, to setX0680j_4.e1. The label field records progress: 0 means the loop has not run,
 * and 1 means only the tail remains. invoke calls complete, which uses create to make a fresh
 * instance bound to the caller's completion and starts it with invokeSuspend(Unit).
 */
package o

import android.content.Context
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers

@Suppress("UNCHECKED_CAST")
internal final class ApplyItemRulesCoroutine(private val items: List<getTargetOriginFromBundle>, private val context: Context,
                                             private val cache: postToMainThread, private val position: setActivitySideSheetRoundedCornersPosition,
        private val decor: setHasDecor, completion: columnMeasurePolicy<in ApplyItemRulesCoroutine>?) : ContextualFlowColumnOverflow(2, completion as columnMeasurePolicy<Any?>?), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<in Unit>, Any?> {
    /**
     * This is 0 before the first step. It is set to 1 just before the hand-off, so a later resume
     * skips the loop instead of processing every item a second time.
     */
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = createConstraintsxF2OJ5Q.asBinder()
        val state = label
        // Resuming with label 1 only passes result through and returns Unit. Any label other than
        // 0 or 1 throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            placeRightOrBottomfoundation_layout_release.onTransact(result)
        } else {
            placeRightOrBottomfoundation_layout_release.onTransact(result)
            for (cartItem in items) {
                // For each item the steps run in this order: checkNotNull on cache, then
                // HppWebViewSettings, then processItem on position.
                Intrinsics.checkNotNull(cache)
                HppWebViewSettings.INotificationSideChannel(context, cartItem, cache)
                setActivitySideSheetRoundedCornersPosition.processItem(position, context, cartItem)
            }
            val dispatcher = Dispatchers.Main
            val block = SetValueCoroutine(this.position, this.decor, null)
            // The label is set before the call. If the call yields the suspended marker, the next
            // invokeSuspend then takes the resume branch.
            label = 1
            if (setX0680j_4.e1(dispatcher, block, this) === suspended) {
                return suspended
            }
        }

        return Unit
    }

    fun complete(scope: AppCoroutineScope, completion: columnMeasurePolicy<in Unit>): Any? {
        return (create(scope, completion) as ApplyItemRulesCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        return ApplyItemRulesCoroutine(items, context, cache, position, decor, completion as columnMeasurePolicy<in ApplyItemRulesCoroutine>) as columnMeasurePolicy<Unit>
    }

    override fun invoke(p1: AppCoroutineScope, p2: columnMeasurePolicy<in Unit>): Any? {
        return complete(p1, p2)
    }
}
