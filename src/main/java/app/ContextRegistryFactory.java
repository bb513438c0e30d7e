/*
 * Produces a ContextRegistry from a Context and a ContextBundle. The values are read from the two
 * providers each time build or getValue runs, or are passed straight to create.
 */
package app;

import o.ValueProvider;

import android.content.Context;

public final class ContextRegistryFactory implements ValueFactory {
    private final ValueProvider<Context> context;
    private final ValueProvider<ContextBundle> emptyMap;

    @Override
    public Object getValue() {
        return build();
    }

    public ContextRegistryFactory(ValueProvider<Context> contextProvider, ValueProvider<ContextBundle> bundleProvider) {
        this.context = contextProvider;
        this.emptyMap = bundleProvider;
    }

    public ContextRegistry build() {
        return create(this.context.getValue(), this.emptyMap.getValue());
    }

    public static ContextRegistryFactory of(ValueProvider<Context> contextProvider, ValueProvider<ContextBundle> bundleProvider) {
        return new ContextRegistryFactory(contextProvider, bundleProvider);
    }

    /**
     * bundle is typed Object and then cast, so anything other than a ContextBundle fails with
     * ClassCastException.
     */
    public static ContextRegistry create(Context context, Object bundle) {
        return new ContextRegistry(context, (ContextBundle) bundle);
    }
}
