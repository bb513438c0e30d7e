/*
 * Produces a ContextBundle from a context and two SharedService values, either through providers
 * or directly through create. getValue, build and create form one path: each build call reads all
 * three providers afresh and passes their values to create in the same order.
 */
package app;

import o.ValueProvider;

import android.content.Context;

public final class ContextBundleFactory implements ValueFactory {
    private final ValueProvider<Context> context;
    private final ValueProvider<SharedService> precondition;
    private final ValueProvider<SharedService> secondPrecondition;

    @Override
    public Object getValue() {
        return build();
    }

    public ContextBundleFactory(ValueProvider<Context> contextProvider, ValueProvider<SharedService> preconditionProvider, ValueProvider<SharedService> secondPreconditionProvider) {
        this.context = contextProvider;
        this.precondition = preconditionProvider;
        this.secondPrecondition = secondPreconditionProvider;
    }

    public ContextBundle build() {
        return create(this.context.getValue(), this.precondition.getValue(), this.secondPrecondition.getValue());
    }

    public static ContextBundleFactory of(ValueProvider<Context> contextProvider, ValueProvider<SharedService> preconditionProvider, ValueProvider<SharedService> secondPreconditionProvider) {
        return new ContextBundleFactory(contextProvider, preconditionProvider, secondPreconditionProvider);
    }

    /**
     * Argument order matters: both SharedService parameters share a type, so swapping them still
     * compiles but changes which value the bundle receives first.
     */
    public static ContextBundle create(Context context, SharedService precondition, SharedService secondPrecondition) {
        return new ContextBundle(context, precondition, secondPrecondition);
    }
}
