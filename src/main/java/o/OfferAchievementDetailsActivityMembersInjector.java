/*
 * Injects an OfferAchievementDetailsActivity from three MessageBus providers, each feeding one of
 * three setters: the BaseActivity-level injector, DunkinActivityInjector and this class's own
 * injectBus. The constructor only stores the providers, so a bus is fetched from each of them
 * again on every injectMembers call.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class OfferAchievementDetailsActivityMembersInjector implements MembersInjector<OfferAchievementDetailsActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> secondBusProvider;
    private final Provider<MessageBus> thirdBusProvider;

    public OfferAchievementDetailsActivityMembersInjector(Provider<MessageBus> busProvider,
                                                          Provider<MessageBus> secondBusProvider,
                                                          Provider<MessageBus> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    /**
     * Static factory with the same effect as the constructor; no provider is called here, so a
     * failing provider only shows up during injection.
     */
    public static MembersInjector<OfferAchievementDetailsActivity> create(Provider<MessageBus> busProvider,
                                                                            Provider<MessageBus> secondBusProvider,
                                                                            Provider<MessageBus> thirdBusProvider) {
        return new OfferAchievementDetailsActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Injection runs in a fixed order: the BaseActivity injector first, then DunkinActivityInjector, then this class's own
     * field. Each provider's get() is called exactly once per injectMembers call.
     */
    public void injectMembers(OfferAchievementDetailsActivity instance) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, busProvider.get());
        DunkinActivityInjector.injectBus(instance, secondBusProvider.get());
        injectBus(instance, thirdBusProvider.get());
    }

    /**
     * Writes instance.bus directly, so it needs no injector instance; a null bus is stored as
     * given.
     */
    public static void injectBus(OfferAchievementDetailsActivity instance, MessageBus bus) {
        instance.bus = bus;
    }
}
