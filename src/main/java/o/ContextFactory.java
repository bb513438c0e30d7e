/*
 * Supplies an Android Context from a CardfreeModule as a ValueProvider. get, getContext and the
 * static provideContext all end in the module's e1 call, whose result passes through
 * Preconditions.checkNonNullProvision.
 */
package o;

import android.content.Context;

import com.ixverix.android.sdk.util.CardfreeModule;

public final class ContextFactory implements ValueProvider<Context> {
    private final CardfreeModule module;

    @Override
    public Context get() {
        return getContext();
    }

    public ContextFactory(CardfreeModule module) {
        this.module = module;
    }

    public Context getContext() {
        return provideContext(this.module);
    }

    public static ContextFactory create(CardfreeModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(CardfreeModule module) {
        return Preconditions.checkNonNullProvision(module.e1());
    }
}
