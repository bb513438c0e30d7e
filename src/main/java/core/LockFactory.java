/*
 * Holds three providers and builds a new Lock from their current values each time getLock or
 * createLock is called. The static create overloads build either the factory or a Lock directly.
 */
package core;

import android.content.Context;

public final class LockFactory implements LockSupplier {
    private final Provider<Context> context;
    private final Provider<String> name;
    private final Provider<Integer> size;

    @Override
    public Object getLock() {
        return createLock();
    }

    public LockFactory(Provider<Context> provider, Provider<String> provider2, Provider<Integer> provider3) {
        this.context = provider;
        this.name = provider2;
        this.size = provider3;
    }

    public Lock createLock() {
        // The providers are read again on every call. A null Integer from size would throw when it
        // is unboxed with intValue.
        return create(this.context.get(), this.name.get(), this.size.get().intValue());
    }

    public static LockFactory create(Provider<Context> provider, Provider<String> provider2, Provider<Integer> provider3) {
        return new LockFactory(provider, provider2, provider3);
    }

    public static Lock create(Context context, String str, int i) {
        return new Lock(context, str, i);
    }
}
