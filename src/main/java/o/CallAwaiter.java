/*
 * Suspends a coroutine until an OkHttp call finishes. It enqueues the call with a callback tied to
 * a cancellable continuation, registers that callback for cancellation, and returns either the
 * ready result or the suspended marker.
 */
package o;

import app.CoroutineIntrinsics;
import app.SuspendContinuation;

import okhttp3.Call;
import okhttp3.Response;

public final class CallAwaiter {
  public static final Object await(Call call, SuspendContinuation<? super Response> continuation) {
    CancellableSuspension cancellable = new CancellableSuspension<>(CoroutineIntrinsics.intercepted(continuation), 1);
    cancellable.initCancellability();
    ContinuationCallback callback = new ContinuationCallback(call, cancellable);
    call.enqueue(callback);
    cancellable.invokeOnCancellation(callback);
    // This is either a response that was already delivered or the suspended marker, which tells
    // the caller to wait for resumption.
    Object result = cancellable.getResult();
    if (result == CoroutineIntrinsics.suspendedMarker())
      SuspensionProbes.probeSuspended(continuation); 
    return result;
  }
}
