package injection;

import android.content.Context;

import com.ixverix.android.dunkindonuts.util.DunkinModule;
import javax.inject.Provider;

/**
 * Provides the application context from {@link DunkinModule#provideContext()}.
 */
public final class ProvideContextFactory implements Provider<Context> {
    private final DunkinModule module;

    private ProvideContextFactory(DunkinModule module) {
        this.module = module;
    }

    public static ProvideContextFactory create(DunkinModule module) {
        return new ProvideContextFactory(module);
    }

    @Override
    public Context get() {
        return module.provideContext();
    }
}
