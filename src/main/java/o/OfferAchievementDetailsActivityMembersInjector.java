package o;

import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;

/**
 * Holds three providers of the same type. Their constructor order decides which injection step
 * receives which provider's value.
 */
public final class OfferAchievementDetailsActivityMembersInjector implements MembersInjector<OfferAchievementDetailsActivity> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondBusProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> thirdBusProvider;

    public OfferAchievementDetailsActivityMembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider,
                                                          BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondBusProvider,
                                                          BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    public static MembersInjector<OfferAchievementDetailsActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider,
                                                                            BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondBusProvider,
                                                                            BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> thirdBusProvider) {
        return new OfferAchievementDetailsActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Injection runs in a fixed order: the BaseActivity injector first, then DunkinActivityInjector, then this class's own
     * field. Each provider's e1() is called exactly once per injectMembers call.
     */
    public void injectMembers(OfferAchievementDetailsActivity instance) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, busProvider.e1());
        DunkinActivityInjector.injectBus(instance, secondBusProvider.e1());
        injectBus(instance, thirdBusProvider.e1());
    }

    /**
     * Assigns the field directly with no check, so whatever the provider returned, null included,
     * is stored as is.
     */
    public static void injectBus(OfferAchievementDetailsActivity instance, MessageBus bus) {
        instance.bus = bus;
    }
}
