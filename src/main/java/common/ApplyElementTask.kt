/*
 * Wraps one call to ElementService.applyElement for a fixed service and element as a resumable
 * two-argument task. invoke builds a fresh copy bound to the given completion and starts it.
 * invokeSuspend makes the call in state 0 and, if the call suspends, finishes in state 1 when
 * resumed.
 */
package common

class ApplyElementTask(
    @JvmField val service: ElementService,
    @JvmField val element: ContentElement,
    completion: Resumable<Any?>?,
) : CoroutineLambda(2, completion), BinaryFunction {

    /**
     * Only 0 and 1 are valid states; any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (ApplyElementTask(service, element, completion as Resumable<Any?>).invokeSuspend(
            Unit
        ))
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<Unit> {
        return ApplyElementTask(
            service,
            element,
            completion as Resumable<Any?>
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Suspension.marker()
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val service = this.service
                val element = this.element
                // The state is set before the call so that a resume after suspension enters branch
                // 1 and does not call applyElement again.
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
}
