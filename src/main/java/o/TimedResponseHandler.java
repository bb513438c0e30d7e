/*
 * Wraps an HTTP ResponseHandler from the Apache client and returns whatever the wrapped handler
 * produces for each response. A Timer and a BackgroundKt object are kept alongside it.
 */
package o;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

public class TimedResponseHandler<T> implements ResponseHandler<T> {
    private final ResponseHandler<? extends T> delegate;
    private final Timer timer;
    private final BackgroundKt transportMetrics;

    public TimedResponseHandler(ResponseHandler<? extends T> responseHandler, Timer timer, BackgroundKt transportMetrics) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.transportMetrics = transportMetrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        // The result comes straight from the delegate, and its ClientProtocolException or
        // IOException propagates to the caller unchanged.
        return delegate.handleResponse(response);
    }
}
