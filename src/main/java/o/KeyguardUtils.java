/*
 * Supplies a Context to callers through ValueFactory. The Context comes from the module passed in
 * at construction.
 */
package o;

import app.ValueFactory;

import android.content.Context;

import com.ixverix.android.dunkindonuts.util.DunkinModule;

public final class KeyguardUtils implements ValueFactory<Context> {
    private final DunkinModule module;

    public KeyguardUtils(DunkinModule moduleRegistrationModule) {
        this.module = moduleRegistrationModule;
    }

    /**
     * Each call asks the module again through resolveContext, so no Context is cached here.
     */
    public Context getContext() {
        return resolveContext(this.module);
    }

    public static KeyguardUtils create(DunkinModule moduleRegistrationModule) {
        return new KeyguardUtils(moduleRegistrationModule);
    }

    /**
     * The module's result goes through Preconditions.checkNonNullProvision before it is returned.
     */
    public static Context resolveContext(DunkinModule moduleRegistrationModule) {
        return Preconditions.checkNonNullProvision(moduleRegistrationModule.provideContext());
    }

    @Override
    public Context get() {
        return getContext();
    }
}
