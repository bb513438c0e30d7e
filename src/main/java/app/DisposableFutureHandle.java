/*
 * Adapts a Future to a coroutine DisposableHandle: disposing it cancels the future without
 * interrupting a task that is already running.
 */
package app;

import java.util.concurrent.Future;

final class DisposableFutureHandle implements kotlinx.coroutines.DisposableHandle {
  private final Future<?> future;
  
  public DisposableFutureHandle(Future<?> future) {
    this.future = future;
  }
  
  @Override
  public void dispose() {
    this.future.cancel(false);
  }
  
  @Override
  public String toString() {
    return "DisposableFutureHandle[" + this.future + "]";
  }
}
