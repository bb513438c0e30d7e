/*
 * Contract for anything that runs a no-argument task.
 */
package core

interface TaskExecutor {
    fun execute(task: () -> Unit)
}
