/*
 * Small helpers for Task and TaskContext that attach completion handlers, cancel a task or its
 * children, and check whether a task is still active.
 */
package common

import java.util.concurrent.CancellationException

public fun attachCancelHandler(task: Task, active: Boolean = true, handler: CompletionHandlerNode): DisposeHandle {
    // A BaseTask takes the handler on its internal path; any other task gets the public
    // invokeOnCompletion with the handler's onCancelling flag.
    return if (task is BaseTask) task.invokeOnCompletionInternal(active, handler)
    else task.invokeOnCompletion(handler.onCancelling(), active) { handler.invoke(it) }
}

public fun createTask(parent: Task? = null): CompletableTask = TaskImpl(parent)

/**
 * The handle is disposed once this task completes.
 */
public infix fun Task.withPadding(handle: DisposeHandle): DisposeHandle {
    return attachCancelHandler(this, handler = DisposeOnCompletionNode(handle))
}

/**
 * Cancels first, then suspends until the task has finished.
 */
public suspend fun Task.awaitJob() {
    cancel()
    return join()
}

public fun Task.cancelChildJobs(cancellationException: CancellationException? = null) {
    for (child in children()) {
        child.cancel(cancellationException)
    }
}

/**
 * A context with no task counts as active.
 */
public val TaskContext.isJobActive: Boolean
    get() = get(Task.ContextKey)?.isActive() ?: true

public fun TaskContext.cancelJobInContext(cancellationException: CancellationException? = null) {
    get(Task.ContextKey)?.cancel(cancellationException)
}

public fun Task.ensureActive(): Unit {
    if (!isActive()) {
        throw cancellationException()
    }
}

/**
 * Only checks: it throws the task's cancellationException when the task is inactive, and it
 * cancels nothing.
 */
public fun TaskContext.cancelCurrentJob() {
    get(Task.ContextKey)?.let { it.ensureActive() }
}

public fun Task.cancelWithMessage(str: String, cancelWithMessage: Throwable? = null) {
    cancel(CancellationExceptions.create(str, cancelWithMessage))
}

public fun TaskContext.cancelChildrenOf(cancellationException: CancellationException? = null) {
    get(Task.ContextKey)?.children()?.let {
        for (child in it) {
            child.cancel(cancellationException)
        }
    }
}

/**
 * Returns the task of this context, or throws [IllegalStateException] if the context has none.
 */
public fun TaskContext.requireJob(): Task =
    checkNotNull(this[Task.ContextKey]) { "Current context doesn't contain Job in it: $this" }
