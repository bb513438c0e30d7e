/*
 * Shared draining logic for queue-based observers. drainLoop polls values and hands each to
 * DrainState.accept until the queue is empty. It stops early when checkTerminated reports
 * cancellation or a finished stream. The caller supplies the done flag, the error and the
 * missed-pass count through DrainState.
 */
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.queue.SpscArrayQueue;

public final class DrainHelper {
  public static <T, U> void drainLoop(SimplePlainQueue<T> queue, Observer<? super U> observer, boolean delayError, Disposable disposable, DrainState<T, U> state) {
    int missed = 1;
    while (true) {
      // Checked before polling, so a cancelled stream, or a finished stream with an empty queue,
      // ends without taking a value.
      if (checkTerminated(state.isDone(), queue.isEmpty(), observer, delayError, queue, disposable, state))
        return; 
      while (true) {
        // done is read before poll, so a null result after a true done means nothing more can
        // arrive.
        boolean done = state.isDone();
        T value = queue.poll();
        boolean empty;
        if (value == null) {
          empty = true;
        } else {
          empty = false;
        } 
        if (checkTerminated(done, empty, observer, delayError, queue, disposable, state))
          return; 
        if (empty) {
          // leave receives -missed, and a zero result ends the drain. Example: missed 1 and a
          // result of 2 make missed 2, and the loop takes another pass.
          missed = state.leave(-missed);
          if (missed == 0)
            return; 
          break;
        } 
        state.accept(observer, value);
      } 
    } 
  }
  
  public static <T, U> boolean checkTerminated(boolean done, boolean empty, Observer<?> observer, boolean delayError, SimpleQueue<?> queue, Disposable disposable, DrainState<T, U> state) {
    Throwable throwable;
    if (state.isCancelled()) {
      queue.clear();
      disposable.dispose();
      return true;
    } 
    if (done)
      if (delayError) {
        if (empty) {
          if (disposable != null)
            disposable.dispose(); 
          throwable = state.getError();
          if (throwable != null) {
            observer.onError(throwable);
          } else {
            observer.onComplete();
          } 
          return true;
        } 
      } else {
        // Without delayError an error ends the stream at once, and queued values are discarded.
        throwable = state.getError();
        if (throwable != null) {
          queue.clear();
          if (disposable != null)
            disposable.dispose(); 
          observer.onError(throwable);
          return true;
        } 
        if (empty) {
          if (disposable != null)
            disposable.dispose(); 
          observer.onComplete();
          return true;
        } 
      }  
    return false;
  }
  
  public static <T> SimpleQueue<T> createQueue(int capacityHint) {
    // Example: -16 gives an unbounded linked queue with chunks of 16, while 16 gives a bounded
    // array queue.
    return (capacityHint < 0) ? new SpscLinkedArrayQueue<T>(-capacityHint) : new SpscArrayQueue<T>(capacityHint);
  }
}
