/*
 * Produces a nullable Boolean for a scroll state. It builds a key from the state, the saver's
 * interface value and the name, and reads the data of the object the state gives for its
 * Application. It then forms a request with getScrollerState and passes it to a call that may
 * suspend. The state field drives resumption: 0 does the work and 1 takes the resumed value. An
 * exception inside the guarded work, or a result that is not a Boolean, gives null rather than
 * throwing.
 */
package o

import android.app.Application

class ScrollStatecanScrollForward2(
    val scrollState: setMaxValuefoundation_release,
    val saver: ScrollStateCompanionSaver2,
    val name: String,
    policy: columnMeasurePolicy<*>?
) : ContextualFlowColumnOverflow(2, policy),
    ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<*>?, Any?> {
    var state = 0
    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<*>?): Any? {
        return (create(scope, completion) as ScrollStatecanScrollForward2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = createConstraintsxF2OJ5Q.asBinder()
        // This holds the incoming result, so a value resumed into branch 1 reaches the final cast.
        // In branch 0 it is replaced by the call's immediate result.
        var value: Any? = result
        when (state) {
            0 -> {
                placeRightOrBottomfoundation_layout_release.onTransact(value)
                try {
                    val scrollState = scrollState
                    val application: Application = scrollState.onTransact
                    val key = setMaxValuefoundation_release.asBinder(scrollState, saver.asInterface(), name)
                    val data = scrollState.asBinder(application).data
                    val request = getScrollerState(data, key)
                    // The state is set before the call, so a later resume lands in branch 1.
                    state = 1
                    value = SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1.e1(request, this)
                    // If the call completes without suspending, its value falls through directly
                    // to the cast below.
                    if (value == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (exception: Exception) {
                    return null
                }
            }

            1 -> {
                try {
                    placeRightOrBottomfoundation_layout_release.onTransact(value)
                } catch (exception2: Exception) {
                    return null
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A missing or non-boolean result yields null.
        return try {
            // For example, true returns true, while Unit or null makes the cast throw and yields
            // null.
            value as Boolean
        } catch (exception3: Exception) {
            null
        }
    }

    override fun create(value: Any?, completion: columnMeasurePolicy<*>?): columnMeasurePolicy<*> {
        return ScrollStatecanScrollForward2(scrollState, saver, name, completion)
    }
}
