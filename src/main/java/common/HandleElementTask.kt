/*
 * Runs ElementService.applyElement for one service and element as a resumable task, using the same
 * steps as ApplyElementTask. invoke starts a fresh copy tied to the caller's completion, state 0
 * makes the call, and state 1 only checks the result after a suspended call resumes.
 */
package common

class HandleElementTask(
    @JvmField val service: ElementService,
    @JvmField val element: ContentElement,
    completion: Resumable<Any?>?,
) : CoroutineLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    /**
     * The scope argument is ignored; only the completion is used.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return (HandleElementTask(service, element, completion as Resumable<Any?>).invokeSuspend(
            Unit
        ))
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Suspension.marker()
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val service = this.service
                val element = this.element
                // The state is set before the call so that a resume enters branch 1.
                label = 1
                if (ElementService.applyElement(service, element, this) === suspended) {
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
        return HandleElementTask(
            service,
            element,
            completion as Resumable<Any?>
        )
    }
}
