/*
 * Runs ElementService.start for one service as a resumable task. invoke starts a fresh copy bound
 * to the given completion, state 0 calls start, and state 1 checks the result when a suspended
 * start resumes.
 */
package common

class StartServiceTask(@JvmField val service: ElementService, completion: Resumable<Any?>?) : CoroutineLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable<*>): Resumable<Unit> {
        return StartServiceTask(
            service,
            completion as Resumable<Any?>
        )
    }

    /**
     * The scope argument is ignored.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return StartServiceTask(
            service,
            completion as Resumable<Any?>
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any? = Suspension.marker()
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val service: ElementService = this.service
                // The state is set before the call so that a resume goes to branch 1 and does not
                // call start a second time.
                label = 1
                if (service.start(this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
