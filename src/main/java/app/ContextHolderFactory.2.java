package app;

import android.content.Context;

public final class ContextHolderFactory implements ValueSupplier {
    private final ValueSupplier source;

    public ContextHolderFactory(ValueSupplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // source must be a ContextSupplier, or this cast throws ClassCastException. Each call
        // makes a new holder.
        Context context = ((ContextSupplier) this.source).getContext();
        return new ContextHolder(context);
    }
}
