/*
 * Shows a challenge through the coordinator in manual mode and reports its outcome to the optional
 * callback on the main thread. label splits invokeSuspend into two steps: the first call starts
 * showChallenge with this task as continuation, and a call made on resume takes the outcome from
 * result instead.
 */
package o

import android.os.Handler
import android.os.Looper
import com.dalvitro.mobile_sdk.main.HSBelreMexChallengeResult

class ShowChallengeTask(
    @JvmField val owner: ChallengeCoordinator,
    @JvmField val magnifier: ChallengeParams,
    @JvmField val column: UnaryKotlinFunction?,
    policy: columnMeasurePolicy<Any?>
) : ContextualFlowColumnOverflow(2, policy),
    ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<Unit>, Any?> {

    @JvmField val mode = ChallengeMode.MANUAL

    private var label = 0

    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<Unit>): Any? {
        // create binds a fresh copy to the completion, so invoke never runs on this instance's
        // label.
        return (create(scope, completion) as ShowChallengeTask)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val confirmResult: Any?
        if (label == 0) {
            label = 1
            confirmResult = owner.showChallenge(
                magnifier,
                null,
                mode,
                this
            )
            // Any value other than a Boolean or null means the call suspended; resume delivers it later.
            if (confirmResult != null && confirmResult !is Boolean) return confirmResult
        } else {
            confirmResult = result
        }

        // Deliver the result on the main thread
        val handler = Handler(Looper.getMainLooper())

        // A null outcome is treated like false, so it is reported as CANCELLED; only true maps to
        // SOLVED.
        val confirmResultBool = confirmResult as Boolean?
        handler.post {
            // When no callback was given the posted block does nothing.
            column.let { special ->
                special?.invoke(
                    if (confirmResultBool == true) HSBelreMexChallengeResult.SOLVED
                    else HSBelreMexChallengeResult.CANCELLED
                )
            }
        }


        return Unit
    }

    override fun create(value: Any?, policy: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        val create = ShowChallengeTask(
            owner,
            magnifier,
            column,
            policy as columnMeasurePolicy<Any?>
        )
        return create as columnMeasurePolicy<Unit>
    }

}
