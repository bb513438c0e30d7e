/*
 * Base for loaders that fetch data through a DataStoreClient and hand the results to a subclass.
 * The instance initializer gets a context from the injector wrapper and builds the client before
 * any subclass constructor body runs. load and loadPage each apply getHeaders to the client and
 * then fetch. load routes a result through onResult before the caller's callback, while loadPage
 * passes it straight on. Errors go to ErrorHandler when a context is present, otherwise straight
 * to the callback.
 */
package common;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import app.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDataLoader extends BaseModel {
    private List<String> names = new ArrayList<>();
    private LoadResult lastResult;
    private final List<LoadedItem> items = new ArrayList<>();
    private Context context;
    private DataClient client;

    /**
     * Loads the data and passes the result to onResult
     *
     * @param callback The callback for the result or an error, can be null
     */
    public void load(final LoadCallback callback) {
        RequestCallback transactionCallback = new RequestCallback() {

            @Override
            public void complete(int requestCode, Object result) {
                // The cast assumes the client delivers a LoadResult. onResult runs first, so
                // subclass state is updated before the caller is notified.
                onResult((LoadResult) result);

                if (callback != null) {
                    callback.complete(requestCode, result);
                }
            }

            @Override
            public void error(RequestError error, Call call) {
                Context context = contextOf(BaseDataLoader.this);
                if (context != null) {
                    // ErrorHandler also receives the callback, which may be null.
                    ErrorHandler.handleError(callback, error, context);
                } else {
                    if (callback != null) {
                        callback.error(error);
                    }
                }
            }
        };


        // Set headers
        HashMap<String, String> headers = getHeaders();
        if (headers != null) {
            // Headers are applied only when the client is a DataStoreClient; a null map leaves the
            // client's headers as they were.
            if (client instanceof DataStoreClient) {
                DataStoreClient client = (DataStoreClient) BaseDataLoader.this.client;
                client.setHeaders(headers);
            }
        }

        // Make request
        if (client != null) {
            client.fetch(transactionCallback);
        }

    }

    /**
     * Loads a page of data
     *
     * @param callback The callback for the result or an error, can be null
     * @param nextPage The page to load
     */
    public void loadPage(final LoadCallback callback, String nextPage) {
        RequestCallback transactionCallback = new RequestCallback() {
            // Unlike load, a page result skips onResult, so the caller must handle it.
            @Override
            public void complete(int requestCode, Object result) {
                if (callback != null) {
                    callback.complete(requestCode, result);
                }
            }

            @Override
            public void error(RequestError error, Call call) {
                Context context = contextOf(BaseDataLoader.this);
                if (context != null) {
                    ErrorHandler.handleError(callback, error, context);
                } else {
                    if (callback != null) {
                        callback.error(error);
                    }
                }
            }
        };

        HashMap<String, String> headers = getHeaders();
        if (headers != null) {
            if (client instanceof DataStoreClient) {
                DataStoreClient client = (DataStoreClient) BaseDataLoader.this.client;
                client.setHeaders(headers);
            }
        }

        if (client != null) {
            client.fetchPage(transactionCallback, nextPage);
        }
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * Replaces the list reference rather than copying into the default empty list.
     */
    public final void setNames(List<String> names) {
        this.names = names;
    }

    public LoadResult getLastResult() {
        return lastResult;
    }

    public final void setLastResult(LoadResult lastResult) {
        this.lastResult = lastResult;
    }

    /**
     * Returns the live list, so callers and clearItems act on the same storage.
     */
    public List<LoadedItem> getItems() {
        return items;
    }

    public void clearItems() {
        this.items.clear();
    }

    /**
     * Processes a loading result
     *
     * @param result The loading result object
     */
    public abstract void onResult(LoadResult result);

    {
        CardfreeInjectorWrapper injector = new CardfreeInjectorWrapper();
        context = injector.getContext();

        // Throws NullPointerException if the injector has no context yet, which fails construction
        // of the loader.
        Intrinsics.checkNotNull(context);

        // Each loader instance gets its own client.
        client = new DataStoreClient(context);
    }

    /**
     * The anonymous callbacks use this static accessor to reach the loader's context.
     */
    public static final Context contextOf(BaseDataLoader state) {
        return state.context;
    }
}
