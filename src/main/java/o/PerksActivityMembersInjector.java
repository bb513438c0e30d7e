/*
 * Injects a PerksActivity from three MessageBus providers, one per setter: the BaseActivity
 * injector, DunkinActivityInjector and this class's own injectBus. Construction only stores the
 * providers, and every injectMembers call asks each provider for a bus again.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class PerksActivityMembersInjector implements MembersInjector<PerksActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> secondBusProvider;
    private final Provider<MessageBus> thirdBusProvider;

    public PerksActivityMembersInjector(Provider<MessageBus> busProvider,
                                        Provider<MessageBus> secondBusProvider,
                                        Provider<MessageBus> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    /**
     * Static factory equivalent to the constructor; no provider is called until injectMembers
     * runs.
     */
    public static MembersInjector<PerksActivity> create(Provider<MessageBus> busProvider,
                                                          Provider<MessageBus> secondBusProvider,
                                                          Provider<MessageBus> thirdBusProvider) {
        return new PerksActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Steps run in order: the BaseActivity injector, DunkinActivityInjector, then this class. Each provider's get() is
     * called once per call.
     */
    public void injectMembers(PerksActivity instance) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, busProvider.get());
        DunkinActivityInjector.injectBus(instance, secondBusProvider.get());
        injectBus(instance, thirdBusProvider.get());
    }

    /**
     * Sets instance.bus as given, null included; it is static, so it can be called without
     * building the injector.
     */
    public static void injectBus(PerksActivity instance, MessageBus bus) {
        instance.bus = bus;
    }
}
