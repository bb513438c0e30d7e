/*
 * Component contract that exposes a runtime and a store; closing the component closes its store.
 * Its Builder takes a Context and builds the component.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@ComponentScope
abstract class ClosableComponent implements Closeable {
    @Override
    public void close() throws IOException {
        getStore().close();
    }

    abstract ComponentRuntime getRuntime();

    abstract ComponentStore getStore();

    interface Builder {
        ClosableComponent build();

        Builder setContext(Context context);
    }
}
