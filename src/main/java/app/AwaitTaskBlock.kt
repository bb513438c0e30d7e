package app

import o.BotDefenceInstance
import o.paddingVpY3zN4default

/**
 * Coroutine body that suspends until the given task has finished.
 */
public class AwaitTaskBlock(private val task: BotDefenceInstance) : suspend (paddingVpY3zN4default) -> Unit {
    /**
     * Completes only after the task call returns; the scope has no effect here.
     */
    override suspend fun invoke(scope: paddingVpY3zN4default) {
        task.INotificationSideChannel()
    }
}
