/*
 * Continuation for a suspending call into a SuspendingHandler. On each resume it records the
 * incoming result, sets the sign bit of its label, and calls the handler again with itself as the
 * continuation.
 */
package o;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public final class SuspendingHandlerContinuation extends ContinuationBase {
    public Object result;
    /**
     * State-machine label; the sign bit is set on each resume.
     */
    public int labelFlags;
    public SuspendingHandler callback;
    public InternalFoundationApi internalApi;
    public final SuspendingHandler body;

    @Override
    public final Object invokeSuspend(Object result) throws InterruptedException, NoSuchAlgorithmException, JSONException {
        this.result = result;
        // sign bit flags that the state machine is being resumed
        labelFlags |= Integer.MIN_VALUE;
        // The first argument is null; handle receives this object with its result and labelFlags
        // just updated.
        return body.handle(null ,this);
    }

    public SuspendingHandlerContinuation(SuspendingHandler handler,
                               CallerContinuation completion) {
        super(completion);
        body = handler;
    }
}
