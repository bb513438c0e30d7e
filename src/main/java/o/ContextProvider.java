/*
 * Exposes the Context of a ContextSource through two provider interfaces. getContext reads the
 * source on every call, and get and getContextObject both delegate to it, so nothing is cached.
 */
package o;

import android.content.Context;

public final class ContextProvider implements ObjectProvider, ValueProvider<Context> {
    private final ContextSource coordinates;

    public ContextProvider(ContextSource coordinates) {
        this.coordinates = coordinates;
    }

    public final Context getContext() {
        Context context = this.coordinates.getContext();
        return context;
    }

    @Override // o.ValueProvider
    public final Context get() {
        return getContext();
    }

    @Override // o.ObjectProvider
    public final Object getContextObject() {
        return getContext();
    }
}
