/*
 * Data store that sends a request keyed by a string and hands the reply to a listener. The
 * constructor wraps loadParams with aligned.asBinder, and getParams reads the resulting
 * ShareTargetParams, taken from the holder, through getValue. requestData passes the listener and
 * a task to the inherited execute. The task builds a sizeOf callback and enqueues the call that
 * the params build for the requested string.
 */
package o;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class PostMessageBackend extends BaseDataStore {
    private final getSpaceEvenlyannotations lazyParams;
    /**
     * Initialized at declaration, so it is already set once super(context) returns and before
     * loadParams can run.
     */
    private SplashScreenParamKey holder = new SplashScreenParamKey();

    public PostMessageBackend(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        this.lazyParams = aligned.asBinder(() -> loadParams(this));
    }

    private final ShareTargetParams getParams() {
        return (ShareTargetParams) this.lazyParams.getValue();
    }

    private static final ShareTargetParams loadParams(PostMessageBackend backend) {
        Intrinsics.checkNotNullParameter(backend, "");
        return backend.holder.INotificationSideChannel();
    }

    public void requestData(final String lastRequestedData, final putCount<String> responseListener) {
        Intrinsics.checkNotNullParameter(lastRequestedData, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        execute(responseListener, () -> enqueueRequest(responseListener, this, lastRequestedData));
    }

    private static final Unit enqueueRequest(putCount responseListener, PostMessageBackend backend, String lastRequestedData) {
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(backend, "");
        Intrinsics.checkNotNullParameter(lastRequestedData, "");
        sizeOf responseCallback = new sizeOf<>(responseListener, backend.getContext());
        backend.getParams().onTransact(lastRequestedData).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    public final boolean checkEnabled(boolean isInitialCheck) {
        // The result comes from the holder's asBinder object, which receives the initial-check
        // flag unchanged.
        return this.holder.asBinder().onTransact(isInitialCheck);
    }
}
