/*
 * Wraps a Context in a new ContextHolder. get() delegates to getDarkTheme(), which reads the
 * provider on each call and passes the Context to the static darkThemeOf.
 */
package app;

import o.ValueProvider;

import android.content.Context;

public final class ContextHolderFactory implements ValueFactory {
    private final ValueProvider<Context> contextProvider;

    @Override
    public Object get() {
        return getDarkTheme();
    }

    public ContextHolderFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ContextHolder getDarkTheme() {
        // The provider is queried on every call, so each call returns a fresh ContextHolder rather
        // than a cached one.
        return darkThemeOf(this.contextProvider.get());
    }

    public static ContextHolderFactory of(ValueProvider<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    public static ContextHolder darkThemeOf(Context context) {
        return new ContextHolder(context);
    }
}
