/*
 * Dagger members injector that sets both message-bus fields on the add-card fragment.
 * injectMembers reads each of its two providers once. The first bus goes to the shared fragment
 * injector, and the second is written straight into the fragment's own bus field.
 */
package app;

import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddCardFragmentInjector implements MembersInjector<AddCardFragment> {
    private final Provider<MessageBus> baseBusProvider;
    private final Provider<MessageBus> busProvider;

    public AddCardFragmentInjector(Provider<MessageBus> baseBusProvider, Provider<MessageBus> busProvider) {
        this.baseBusProvider = baseBusProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<AddCardFragment> create(Provider<MessageBus> baseBusProvider, Provider<MessageBus> busProvider) {
        return new AddCardFragmentInjector(baseBusProvider, busProvider);
    }

    public void injectMembers(AddCardFragment addCardFragment) {
        // The shared injector's bus is set first, and the fragment's own bus field second; both
        // values come from separate provider calls.
        DunkinFragmentInjector.injectBus(addCardFragment, baseBusProvider.get());
        injectBus(addCardFragment, busProvider.get());
    }

    /**
     * Static so a bus can be assigned directly, without going through a provider.
     */
    public static void injectBus(AddCardFragment addCardFragment, MessageBus bus) {
        addCardFragment.bus = bus;
    }
}
