/*
 * Runs a transform for each upstream value and stops the run for the previous value first.
 * Collecting starts CollectLatestTask in a child scope, and that task collects the source through
 * a LatestValueCollector. For each value, emit cancels and joins the last launched
 * TransformValueTask, then launches a new one. The handle of the last run sits in one holder that
 * all emits of a collection share, so a new run starts only after the previous one has finished.
 */
package common

/**
 * Flow operator that runs [transform] for every upstream value, cancelling and
 * awaiting the run started for the previous value first.
 */
class LatestTransformFlow<T, R> constructor(
    private val transform: TernaryFunction<ValueCollector<in R>, T, Resumable<in Unit>, Any?>,
    flow: ValueStream<T>,
    context: TaskContext = EmptyTaskContext.INSTANCE,
    capacity: Int = -2,
    overflow: OverflowPolicy = OverflowPolicy.SUSPEND
) : FlowOperator<T, R>(flow, context, capacity, overflow) {

    /**
     * Returns a new operator over the same source and transform, so only the context, capacity and
     * overflow change.
     */
    protected override fun withOptions(
        context: TaskContext,
        capacity: Int,
        overflow: OverflowPolicy
    ): BufferedFlow<R> {
        return LatestTransformFlow(transform, source, context, capacity, overflow)
    }

    companion object {

        /**
         * Returns the private transform so that TransformValueTask, a separate class, can call it.
         */
        @JvmStatic
        fun scopeOf(flow: LatestTransformFlow<*, *>): TernaryFunction<*, *, *, *> {
            return flow.transform
        }
    }

    protected override fun collectInto(
        collector: ValueCollector<in R>,
        completion: Resumable<in Unit>,
    ): Any? {
        val result = Scopes.withChildScope(CollectLatestTask(collector, null), completion)
        if (result === Suspension.marker()) {
            return result
        }
        return Unit
    }

    private inner class CollectLatestTask(
        private val collector: ValueCollector<in R>,
        completion: Resumable<Any?>?,
    ) : CoroutineLambda(2, completion), BinaryFunction {
        /**
         * create sets this to the value handed to the task, and state 0 casts it to TaskScope, so
         * the task must be built through create or startWith before it runs.
         */
        private var scopeValue: Any? = null
        private var label: Int = 0

        override fun invokeSuspend(result: Any?): Any? {
            val suspended = Suspension.marker()
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val scope = scopeValue as TaskScope
                    // There is one holder per collection, shared by all of its emits. It starts
                    // empty, so the first value has nothing to cancel.
                    val previousTask = Refs.ObjectHolder<Any?>()
                    val flow = this@LatestTransformFlow
                    val source = flow.source
                    val valueCollector = LatestValueCollector(previousTask, scope, flow, collector)
                    label = 1
                    if (source.collect(valueCollector, this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        override fun create(value: Any?, completion: Resumable<*>): Resumable<Unit> {
            val task = CollectLatestTask(collector, completion as Resumable<Any?>)
            task.scopeValue = value
            return task
        }

        override fun invoke(scope: Any?, completion: Any?): Any? {
            return startWith(scope as TaskScope, completion as Resumable<in Unit>)
        }

        /**
         * Runs a fresh copy bound to the given scope and completion rather than this instance, so
         * one CollectLatestTask can serve several collections.
         */
        fun startWith(scope: TaskScope, completion: Resumable<in Unit>): Any? {
            return (create(scope, completion) as CollectLatestTask)
                .invokeSuspend(Unit)
        }
    }
}

internal class LatestValueCollector(
    private val previousTask: Refs.ObjectHolder<Any?>,
    private val scope: TaskScope,
    private val flow: LatestTransformFlow<*, *>,
    private val collector: ValueCollector<*>,
) : ValueCollector<Any?> {

    /**
     * Keeps the value, owner and awaited task across the suspension in join, because a resumed
     * emit is called with a null value and must read them back.
     */
    private inner class EmitContinuation(completion: Resumable<Any?>?) : SuspendContinuation(completion) {
        var value: Any? = null
        var label: Int = 0
        var owner: Any? = null
        var task: Any? = null
        var result: Any? = null

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            // Setting the top bit tells emit that this continuation is being resumed rather than
            // passed in fresh.
            label = label or Int.MIN_VALUE
            return this@LatestValueCollector.emit(null, this)
        }
    }

    override fun emit(value: Any?, completion: Resumable<in Unit>): Any? {
        // The high bit of the label marks a continuation that is being resumed.
        val continuation = if (completion is EmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            // Adding Int.MIN_VALUE clears the top bit again. For example, a resumed label of 1 or
            // Int.MIN_VALUE is -2147483647, and adding -2147483648 wraps it to 1.
            completion.label = completion.label + Int.MIN_VALUE
            completion
        } else {
            // Any other completion gets a new continuation that starts in state 0.
            EmitContinuation(completion as Resumable<Any?>)
        }
        val result = continuation.result
        val suspended = Suspension.marker()
        var emitted = value
        var owner = this
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Example: with values A then B, A finds no handle and launches its run at once. B
                // finds A's handle, cancels it, joins it, and only then launches B's run.
                val previous = previousTask.element as TaskHandle?
                if (previous != null) {
                    // Stop the transform of the previous value and wait until it has finished.
                    previous.cancel(ChildCancelCause())
                    continuation.owner = this
                    continuation.value = emitted
                    continuation.task = previous
                    // If join suspends, the resumed emit enters branch 1 and restores the saved
                    // value and owner before launching.
                    continuation.label = 1
                    if (previous.join(continuation) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                emitted = continuation.value
                owner = continuation.owner as LatestValueCollector
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stores the new run's handle for the next emit to cancel. emit returns without waiting
        // for the transform to finish.
        owner.previousTask.element = TaskLaunchers.launch(
            owner.scope,
            start = StartMode.UNDISPATCHED,
            block = TransformValueTask(owner.flow, owner.collector, emitted, null),
        )
        return Unit
    }
}

/**
 * Calls the flow's transform once with the collector and one value, passing itself as the
 * continuation. State 1 only checks the result after a suspended transform resumes.
 */
internal class TransformValueTask(
    private val flow: LatestTransformFlow<*, *>,
    private val collector: ValueCollector<*>,
    private val value: Any?,
    completion: Resumable<Any?>?,
) : CoroutineLambda(2, completion), BinaryFunction {
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Suspension.marker()
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val transform = LatestTransformFlow.scopeOf(flow) as TernaryFunction<Any?, Any?, Any?, Any?>
                val collector = this.collector
                val value = this.value
                label = 1
                if (transform.invoke(collector, value, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(scope: Any?, completion: Resumable<*>): Resumable<Unit> {
        return TransformValueTask(flow, collector, value, completion as Resumable<Any?>)
    }

    fun runWith(scope: TaskScope, completion: Resumable<*>): Any? {
        return (create(scope, completion) as TransformValueTask)
            .invokeSuspend(Unit)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return runWith(scope as TaskScope, completion as Resumable<*>)
    }
}
