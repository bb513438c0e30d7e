package injection;

import com.ixverix.android.dunkindonuts.util.DunkinModule;

import common.MessageBus;
import javax.inject.Provider;

/**
 * Provides the bus from {@link DunkinModule#provideBus()}.
 */
public final class ProvideBusFactory implements Provider<MessageBus> {
    private final DunkinModule module;

    private ProvideBusFactory(DunkinModule module) {
        this.module = module;
    }

    public static ProvideBusFactory create(DunkinModule module) {
        return new ProvideBusFactory(module);
    }

    @Override
    public MessageBus get() {
        return module.provideBus();
    }
}
