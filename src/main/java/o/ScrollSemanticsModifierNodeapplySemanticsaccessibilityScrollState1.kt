/*
 * Runs one resumable step that builds a key from the scroll state, the saver's interface value and
 * the name, then hands it, the state's Application and the flag to a call that may suspend. The
 * label field records progress. invoke makes a fresh copy through create and starts it at label 0,
 * and a resume at label 1 only checks the incoming result. Exceptions raised inside the guarded
 * work end the run with Unit instead of propagating.
 */
package o

import android.app.Application

class ScrollSemanticsModifierNodeapplySemanticsaccessibilityScrollState1(
    val scrollState: setMaxValuefoundation_release,
    val saver: ScrollStateCompanionSaver2,
    val name: String,
    val flag: Boolean?,
    policy: columnMeasurePolicy<*>?
) : ContextualFlowColumnOverflow(2, policy),
    ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<*>?, Any?> {
    var label = 0
    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<*>?): Any? {
        return (create(scope, completion) as ScrollSemanticsModifierNodeapplySemanticsaccessibilityScrollState1)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = createConstraintsxF2OJ5Q.asBinder()
        when (label) {
            0 -> {
                placeRightOrBottomfoundation_layout_release.onTransact(result)
                try {
                    val scrollState = scrollState
                    val application: Application = scrollState.onTransact
                    val key = setMaxValuefoundation_release.asBinder(scrollState, saver.asInterface(), name)
                    // The label is set before the call so that a resume after suspension enters
                    // branch 1 and does not repeat the work.
                    label = 1
                    if (setMaxValuefoundation_release.onTransact(scrollState, application, key, flag, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (exception: Exception) {
                    // Failures are ignored; the coroutine simply completes.
                }
            }

            // A resumed step only checks the delivered result. A failure here still returns Unit.
            1 -> try {
                placeRightOrBottomfoundation_layout_release.onTransact(result)
            } catch (exception2: Exception) {
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The captured arguments are copied into a new instance bound to completion, so each invoke
     * starts with its own label at 0.
     */
    override fun create(value: Any?, completion: columnMeasurePolicy<*>?): columnMeasurePolicy<*> {
        return ScrollSemanticsModifierNodeapplySemanticsaccessibilityScrollState1(scrollState, saver, name, flag, completion)
    }
}
