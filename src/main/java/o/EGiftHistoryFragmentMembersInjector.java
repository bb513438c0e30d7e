/*
 * Dagger members injector for EGiftHistoryFragment. Each injectMembers call pulls one MessageBus
 * from each of its two providers and writes both into the fragment.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.EGiftHistoryFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EGiftHistoryFragmentMembersInjector implements MembersInjector<EGiftHistoryFragment> {
    private final Provider<MessageBus> bus1Provider;
    private final Provider<MessageBus> bus2Provider;

    public EGiftHistoryFragmentMembersInjector(Provider<MessageBus> bus1Provider, Provider<MessageBus> bus2Provider) {
        this.bus1Provider = bus1Provider;
        this.bus2Provider = bus2Provider;
    }

    public static MembersInjector<EGiftHistoryFragment> create(Provider<MessageBus> bus1Provider, Provider<MessageBus> bus2Provider) {
        return new EGiftHistoryFragmentMembersInjector(bus1Provider, bus2Provider);
    }

    public void injectMembers(EGiftHistoryFragment instance) {
        // The first bus goes through the shared DunkinFragmentInjector helper and the second
        // through this class's injectBus. Both run on every injection, with the second written
        // last.
        DunkinFragmentInjector.injectBus(instance, this.bus1Provider.get());
        injectBus(instance, this.bus2Provider.get());
    }

    /**
     * Assigns straight to the fragment's bus field, so the fragment must not be null.
     */
    public static void injectBus(EGiftHistoryFragment instance, MessageBus bus) {
        instance.bus = bus;
    }
}
