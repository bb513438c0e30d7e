/*
 * Gathers static entry points that start or run a block in a given context; each method forwards
 * its arguments unchanged to a static method on OffsetPxNode or OffsetPxElement and returns that
 * result. The class keeps no state, so its methods can be called in any order. The startJob calls
 * yield a Job and the startDeferred calls a paddingqDBjuR0default. runAndWait and awaitResult
 * declare InterruptedException, so it reaches the caller unchanged.
 */
package o;

import kotlin.Unit;

public final class CoroutineBuilders {
    /**
     * The return type is the block's result type T, so callers need no cast, unlike with
     * awaitResult.
     */
    public static final <T> T runAndWait(getDefaultColumnMeasurePolicyannotations context, ContextualFlowRowOverflowScopeImpl<? super paddingVpY3zN4default, ? super columnMeasurePolicy<? super T>, ? extends Object> block) throws InterruptedException {
        return OffsetPxNode.asBinder(context, block);
    }

    public static final <T> paddingqDBjuR0default<T> startDeferred(AppCoroutineScope scope, getDefaultColumnMeasurePolicyannotations context, padding3ABfNKs coroutineStart, ContextualFlowRowOverflowScopeImpl<? super paddingVpY3zN4default, ? super columnMeasurePolicy<? super T>, ? extends Object> block) {
        return OffsetPxElement.onTransact(scope, context, coroutineStart, block);
    }

    /**
     * Untyped overload: the extra int and Object are passed through as given, and because the
     * block type is raw, its result type goes unchecked.
     */
    public static Job startJob(AppCoroutineScope scope, getDefaultColumnMeasurePolicyannotations context, padding3ABfNKs coroutineStart, ContextualFlowRowOverflowScopeImpl block, int i, Object obj) {
        return OffsetPxElement.e1(scope, context, coroutineStart, block, i, obj);
    }

    /**
     * The block's result type is fixed to Unit. For a result typed T,
     * use startDeferred.
     */
    public static final Job startJob(AppCoroutineScope scope, getDefaultColumnMeasurePolicyannotations context, padding3ABfNKs coroutineStart, ContextualFlowRowOverflowScopeImpl<? super paddingVpY3zN4default, ? super columnMeasurePolicy<? super Unit>, ? extends Object> block) {
        return OffsetPxElement.e1(scope, context, coroutineStart, block);
    }

    public static paddingqDBjuR0default startDeferredDefault(AppCoroutineScope scope, getDefaultColumnMeasurePolicyannotations context, padding3ABfNKs coroutineStart, ContextualFlowRowOverflowScopeImpl block, int i, Object obj) {
        return OffsetPxElement.asInterface(scope, context, coroutineStart, block, i, obj);
    }

    /**
     * Raw counterpart of runAndWait: the result comes back as Object, so callers must cast it.
     */
    public static Object awaitResult(getDefaultColumnMeasurePolicyannotations context, ContextualFlowRowOverflowScopeImpl block, int i, Object obj) throws InterruptedException {
        return OffsetPxNode.INotificationSideChannel(context, block, i, obj);
    }

    public static final <T> Object awaitTyped(getDefaultColumnMeasurePolicyannotations context, ContextualFlowRowOverflowScopeImpl<? super paddingVpY3zN4default, ? super columnMeasurePolicy<? super T>, ? extends Object> block, columnMeasurePolicy<? super T> continuation) {
        return OffsetPxElement.INotificationSideChannel(context, block, continuation);
    }
}
