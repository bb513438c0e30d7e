package o;

import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;

/**
 * The three providers share one type, so swapping constructor arguments compiles but changes which
 * step gets which value.
 */
public final class PerksActivityMembersInjector implements MembersInjector<PerksActivity> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondBusProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> thirdBusProvider;

    public PerksActivityMembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider,
                                        BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondBusProvider,
                                        BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    public static MembersInjector<PerksActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider,
                                                          BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondBusProvider,
                                                          BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> thirdBusProvider) {
        return new PerksActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Steps run in order: the BaseActivity injector, DunkinActivityInjector, then this class. Each provider's e1() is
     * called once per call.
     */
    public void injectMembers(PerksActivity instance) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, busProvider.e1());
        DunkinActivityInjector.injectBus(instance, secondBusProvider.e1());
        injectBus(instance, thirdBusProvider.e1());
    }

    /**
     * Direct field assignment with no null check.
     */
    public static void injectBus(PerksActivity instance, MessageBus bus) {
        instance.bus = bus;
    }
}
