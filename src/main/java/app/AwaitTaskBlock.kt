package app

import o.BotDefenceInstance
import o.AppCoroutineScope

/**
 * Coroutine body that suspends until the given task has finished.
 */
public class AwaitTaskBlock(private val task: BotDefenceInstance) : suspend (AppCoroutineScope) -> Unit {
    /**
     * Completes only after the task call returns; the scope has no effect here.
     */
    override suspend fun invoke(scope: AppCoroutineScope) {
        task.INotificationSideChannel()
    }
}
