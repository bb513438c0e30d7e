/*
 * Bridges an OkHttp asynchronous call to a waiting continuation: the callback methods resume it
 * with the response or a wrapped failure, and invoke cancels the HTTP call through cancelCall.
 */
package app;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.Unit;

final class ResumingCallback implements Callback, OneArgFunction {
  private final Call call;
  private final AwaitingResumable<Response> continuation;

  public ResumingCallback(Call call, AwaitingResumable<? super Response> continuation) {
    this.call = call;
    this.continuation = (AwaitingResumable<Response>) continuation;
  }

  /**
   * Used as a cancellation handler. The argument is the cause, the call is cancelled, and Unit
   * is returned.
   */
  @Override public Object invoke(Object throwable) {
    cancelCall((Throwable) throwable);
    return Unit.INSTANCE;
  }

  @Override public void onResponse(Call call, Response response) {
    continuation.resumeWith(CallResult.wrap(response));
  }

  @Override public void onFailure(Call call, IOException e) {
    // Failures of a call that was cancelled are dropped without resuming the continuation; any
    // other I/O error is delivered as a CallFailure.
    if (call.isCanceled()) return;
    continuation.resumeWith(CallResult.wrap(CallFailure.create(e)));
  }

  /**
   * The cause is not used, and any exception from cancel is swallowed, so this handler never
   * throws.
   */
  public void cancelCall(Throwable cause) {
    try {
      call.cancel();
    } catch (Throwable t) {
      //Ignore cancel exception
    }
  }
}
