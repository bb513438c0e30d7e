/*
 * Runs tasks on a wrapped Executor and falls back to other dispatchers when the executor rejects
 * them. dispatch submits at once; asInterface and e1 schedule after a delay in milliseconds, but
 * only when the executor is a ScheduledExecutorService, otherwise handing the request to
 * PaddingKtabsolutePadding1.asInterface. Rejected work is reported against the context through
 * reportRejected before the fallback runs. Equality and hashing follow the identity of the wrapped
 * executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public final class ExecutorDispatcher extends intrinsicMainAxisSize implements PaddingKtpadding3 {
  private final Executor executor;

  public ExecutorDispatcher(Executor executor) {
    this.executor = executor;
    updateImeAnimationSource.asInterface(this.onTransact());
  }

  @Override
  public Executor onTransact() {
    return this.executor;
  }

  @Override
  public void dispatch(getDefaultColumnMeasurePolicyannotations context, Runnable block) {
    try {
      Executor executor = this.onTransact();
      OffsetKtoffset1 timeSource = OffsetKtoffset2.onTransact();
      // The object from OffsetKtoffset2.onTransact() may wrap the block; when that object is
      // absent or returns null, the block runs unwrapped.
      Runnable task = timeSource != null ? timeSource.INotificationSideChannel(block) : null;
      if (task == null) {
        task = block;
      }

      executor.execute(task);
    } catch (RejectedExecutionException e) {
      // The lookup is repeated because the local from the try block is out of scope here.
      OffsetKtoffset1 timeSource = OffsetKtoffset2.onTransact();
      if (timeSource != null) {
        timeSource.e1();
      }

      // Cancel the context and run the task on the fallback dispatcher instead.
      this.reportRejected(context, e);
      getLeftD9Ej5fMannotations.e1().dispatch(context, block);
    }
  }

  @Override
  public void asInterface(long timeMillis, copyyUG9Ft0default<? super Unit> continuation) {
    Executor executor = this.onTransact();
    ScheduledExecutorService scheduledExecutor;
    if (executor instanceof ScheduledExecutorService) {
      scheduledExecutor = (ScheduledExecutorService) executor;
    } else {
      scheduledExecutor = null;
    }

    if (scheduledExecutor != null) {
      // The continuation goes to the executor inside a SiblingsAlignedNode; on success an
      // OrientationIndependentConstraints wrapping the future is registered with the continuation
      // through maxHeightimpl.e1, and the fallback is skipped.
      ScheduledFuture<?> scheduledFuture = this.scheduleTask(scheduledExecutor, new SiblingsAlignedNode(this, continuation), continuation.getContext(), timeMillis);
      if (scheduledFuture != null) {
        maxHeightimpl.e1(continuation, new OrientationIndependentConstraints(scheduledFuture));
        return;
      }
    }

    // Reached for plain executors and for rejected schedules; in the latter case scheduleTask has
    // already reported the rejection, so the task is both reported and handed to the fallback.
    PaddingKtabsolutePadding1.asInterface.asInterface(timeMillis, continuation);
  }

  @Override
  public getPaddingValues e1(long timeMillis, Runnable block, getDefaultColumnMeasurePolicyannotations context) {
    Executor executor = this.onTransact();
    ScheduledExecutorService scheduledExecutor;
    if (executor instanceof ScheduledExecutorService) {
      scheduledExecutor = (ScheduledExecutorService) executor;
    } else {
      scheduledExecutor = null;
    }

    if (scheduledExecutor != null) {
      ScheduledFuture<?> scheduledFuture = this.scheduleTask(scheduledExecutor, block, context, timeMillis);
      if (scheduledFuture != null) {
        return new getBottomD9Ej5fMannotations(scheduledFuture);
      }
    }

    return PaddingKtabsolutePadding1.asInterface.e1(timeMillis, block, context);
  }

  /**
   * Returns null instead of throwing when the executor rejects the task, after reporting the
   * rejection.
   */
  private final ScheduledFuture<?> scheduleTask(ScheduledExecutorService scheduledExecutor, Runnable block, getDefaultColumnMeasurePolicyannotations context, long timeMillis) {
    ScheduledFuture<?> future;
    try {
      future = scheduledExecutor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
    } catch (RejectedExecutionException e) {
      this.reportRejected(context, e);
      future = null;
    }

    return future;
  }

  private final void reportRejected(getDefaultColumnMeasurePolicyannotations context, RejectedExecutionException cause) {
    RowColumnParentData.e1(context, PaddingValuesInsets.e1("The task was rejected", cause));
  }

  @Override
  public void close() {
    Executor executor = this.getExecutorForClose();
    ExecutorService executorService;
    // Only an ExecutorService can be shut down; a plain Executor is left untouched, and shutdown
    // lets already submitted tasks finish.
    if (executor instanceof ExecutorService) {
      executorService = (ExecutorService) executor;
    } else {
      executorService = null;
    }

    if (executorService != null) {
      executorService.shutdown();
    }

  }

  private Executor getExecutorForClose() {
    return this.onTransact();
  }

  @Override
  public String toString() {
    return this.onTransact().toString();
  }

  @Override
  public boolean equals(Object other) {
    // Two dispatchers over the same executor instance are equal, matching hashCode's use of
    // identityHashCode.
    return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).onTransact() == this.onTransact();
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this.onTransact());
  }
}
