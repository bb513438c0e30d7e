/*
 * Injects message buses into a PayWithAppFragment. The first provider's value goes through
 * DunkinFragmentInjector.injectBus, and the second provider's value is assigned straight to the
 * fragment's bus field. create does no more than call the constructor.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.PayWithAppFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets PayWithAppFragment's bus from two providers; each injectMembers call fetches values through
 * get() again.
 */
public final class PayWithAppFragment_MembersInjector implements MembersInjector<PayWithAppFragment> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> busProvider2;

    public PayWithAppFragment_MembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> busProvider2) {
        this.busProvider = busProvider;
        this.busProvider2 = busProvider2;
    }

    public static MembersInjector<PayWithAppFragment> create(Provider<MessageBus> busProvider, Provider<MessageBus> busProvider2) {
        return new PayWithAppFragment_MembersInjector(busProvider, busProvider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PayWithAppFragment payWithAppFragment) {
        // If both calls write the same field, the second provider's value is the one that remains.
        DunkinFragmentInjector.injectBus(payWithAppFragment, this.busProvider.get());
        injectBus(payWithAppFragment, this.busProvider2.get());
    }

    /**
     * Plain field assignment; a null bus is stored as given.
     */
    public static void injectBus(PayWithAppFragment payWithAppFragment, MessageBus bus) {
        payWithAppFragment.bus = bus;
    }
}
