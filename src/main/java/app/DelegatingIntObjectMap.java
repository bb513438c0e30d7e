/*
 * Forwards item, keyed-data, value and header calls to a ServiceDelegate. The delegate is built in
 * init and given the context stored there. Each data method checks its arguments and then passes
 * them unchanged to the delegate. Until init has run, the delegate is null and every call is
 * dropped without its callback firing. setHeaders is the only method that also keeps state in the
 * superclass.
 */
package app;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import common.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingIntObjectMap extends HeaderAwareService implements DelegatedService {

    /**
     * Stays null until init runs. Every forwarding method tests it and returns silently, without
     * calling the callback, while it is null.
     */
    private ServiceDelegate delegate;
    private Context context;

    @Override
    public void init(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");

        // init may be called more than once. Each call replaces the delegate with a fresh
        // ServiceDelegateImpl that was initialised with the new context.
        this.context = context;
        final ServiceDelegate dam = new ServiceDelegateImpl();
        delegate = dam;
        final Context c = this.context;
        Intrinsics.checkNotNull(c);
        dam.init(c);
    }

    /**
     * Unlike the other methods, key is not null-checked here, so a null key reaches the delegate
     * unchanged.
     */
    @Override
    public void fetchKeyedData(final String key,
                           final ResultCallback<KeyedData> arrangement) {
        Intrinsics.checkNotNullParameter(arrangement, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.fetchKeyedData(key, arrangement);
        }
    }

    @Override
    public void requestItem(final ItemRequest request,
                         final ResultCallback<StoredItem> arrangement) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(arrangement, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.requestItem(request, arrangement);
        }
    }

    /**
     * forceCache is passed through as given; this class gives it no meaning of its own.
     */
    @Override
    public void saveItem(final boolean forceCache,
                               final StoredItem arrangement,
                               final ResultCallback<Boolean> command) {
        Intrinsics.checkNotNullParameter(arrangement, "");
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.saveItem(forceCache, arrangement, command);
        }
    }

    @Override
    public void removeItem(final StoredItem arrangement,
                                         final ResultCallback<Boolean> command) {
        Intrinsics.checkNotNullParameter(arrangement, "");
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.removeItem(arrangement, command);
        }
    }

    @Override
    public void fetchItems(final ResultCallback<List<StoredItem>> command) {
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.fetchItems(command);
        }
    }

    /**
     * key and command are null-checked first, so a null argument throws before the delegate is
     * consulted, even when the delegate is missing.
     */
    @Override
    public void readValue(final String key,
                                         final ResultCallback<String> command) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.readValue(key, command);
        }
    }

    @Override
    public void clearValue(final String key,
                                           final ResultCallback<String> command) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.clearValue(key, command);
        }
    }

    /**
     * All three arguments are checked before the delegate is read. For example, a null value
     * throws even when init has not run yet.
     */
    @Override
    public void writeValue(final String key,
                                      final String value,
                                      final ResultCallback<String> command) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.writeValue(key, value, command);
        }
    }

    /**
     * Like the other methods, this one returns immediately without any callback when no delegate
     * exists yet.
     */
    @Override
    public void submitData(final ItemData data,
                                         ResultCallback<Boolean> command) {
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(command, "");

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.submitData(data, command);
        }
    }

    /**
     * Headers go to the superclass first, then to the delegate if there is one. Headers set before
     * init reach only the superclass, because init does not pass them on to the delegate it
     * creates.
     */
    @Override
    public void setHeaders(final HashMap<String, String> headers) {
        Intrinsics.checkNotNullParameter(headers, "");

        super.setHeaders(headers);

        final ServiceDelegate d = delegate;
        if (d != null) {
            d.setHeaders(headers);
        }
    }
}
