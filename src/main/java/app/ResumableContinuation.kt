/*
 * Runs a three-parameter suspending block as a loop on the calling thread, with this object as
 * both the block's receiver and its first completion. A call to runBlock from inside the block
 * only stores the new param and completion and returns the suspended marker. On its next pass,
 * awaitResult runs that stored call. Results are then forwarded to the stored completion until
 * resumeWith on this object clears completion and ends the loop.
 */
package app

internal class ResumableContinuation<T, R>(
    private var block: ContextualFlowRowScope<in Arrangement<T, R>, in T, in SuspendCallback<in R>, out Any?>,
    private var param: T
) : Arrangement<T, R>(), SuspendCallback<R> {

    @Suppress("UNCHECKED_CAST")
    private var completion: SuspendCallback<Any?>? = this as SuspendCallback<Any?>
    private var result: Any? = RecursionState.undefinedResult()

    override val context: CallContext
        get() = ColumnMeasurePolicy.DEFAULT

    /**
     * Reached when the outermost call finishes, because completion starts as this object; a null
     * completion makes awaitResult return.
     */
    override fun resumeWith(result: Any?) {
        completion = null
        this.result = result
    }

    // Only records the call; awaitResult runs the block later and resumes the given completion
    override fun runBlock(param: T, completion: SuspendCallback<in R>): Any? {
        @Suppress("UNCHECKED_CAST")
        this.completion = completion as SuspendCallback<Any?>
        this.param = param
        val result = SuspendSupport.suspendedMarker()
        return if (result != SuspendSupport.suspendedMarker()) {
            result
        } else {
            SuspendProbes.onSuspended(completion)
            result
        }
    }

    fun awaitResult(): R {
        // Steps the block until a final result has been delivered to this object
        while (true) {
            val result = this.result
            val completion = this.completion
            if (completion == null) {
                ResultChecks.throwIfFailure(result)
                @Suppress("UNCHECKED_CAST")
                return result as R
            }
            // An undefined result means a block call is waiting to run. Anything else is forwarded
            // once to the completion, after the field is reset.
            if (Outcome.same(RecursionState.undefinedResult(), result)) {
                val nextResult = try {
                    val block = this.block
                    val param = this.param
                    @Suppress("UNCHECKED_CAST")
                    if (block !is SuspendBlockBase) {
                        SuspendSupport.startUnintercepted(block, this, param, completion)
                    } else {
                        (FlowColumnScopeInstance.castToArity(block, 3) as ContextualFlowRowScope<Any?, Any?, Any?, Any?>).invoke(
                            this,
                            param,
                            completion
                        )
                    }
                } catch (t: Throwable) {
                    // A throw becomes a failed result for the completion, and the loop goes on
                    // instead of rethrowing here.
                    completion.resumeWith(Outcome.of(ResultChecks.failureOf(t)))
                    continue
                }
                if (nextResult != SuspendSupport.suspendedMarker()) {
                    completion.resumeWith(Outcome.of(nextResult))
                }
            } else {
                this.result = RecursionState.undefinedResult()
                completion.resumeWith(result)
            }
        }
    }
}
