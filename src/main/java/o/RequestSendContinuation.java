/*
 * Continuation object that keeps the working values of RequestClient.send while it is suspended,
 * in public fields such as the dispatcher, callback, source URL and pending request. When resumed,
 * invokeSuspend records the async result, marks the state, and calls send again with this
 * continuation so that send can pick up where it stopped.
 */
package o;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

// Continuation state for the suspending RequestClient.send call.
public final class RequestSendContinuation extends alignBy {
    public Object input;
    public Object key;
    public PendingRequest magnifier;
    /**
     * The sign bit is set on resume by invokeSuspend; the rest of the value is set by
     * RequestClient.send.
     */
    public int state;
    public String tag;
    public final RequestClient this$0;
    public RequestDispatcher dispatcher;
    public String sourceUrl;
    public Object asyncResult;
    public RequestCallback callback;

    public RequestSendContinuation(RequestClient requestClient, columnMeasurePolicy continuation) {
        super(continuation);
        this.this$0 = requestClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InterruptedException, NoSuchAlgorithmException, JSONException {
        this.asyncResult = obj;
        // Flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.send((RequestSpec) null, (String) null, (RequestCallback) null, (columnMeasurePolicy) this);
    }
}
