/*
 * Dagger members injector that sets both message-bus fields on the forgot-password fragment. It
 * takes one bus from each of its two providers per injection. The first is handed to the shared
 * fragment injector, and the second is written directly into the fragment's own bus field.
 */
package app;

import com.ixverix.android.dunkindonuts.fragments.ForgotPasswordFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ForgotPasswordFragmentInjector implements MembersInjector<ForgotPasswordFragment> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> busProvider2;

    public ForgotPasswordFragmentInjector(Provider<MessageBus> busProvider, Provider<MessageBus> busProvider2) {
        this.busProvider = busProvider;
        this.busProvider2 = busProvider2;
    }

    public static MembersInjector<ForgotPasswordFragment> create(Provider<MessageBus> busProvider, Provider<MessageBus> busProvider2) {
        return new ForgotPasswordFragmentInjector(busProvider, busProvider2);
    }

    public void injectMembers(ForgotPasswordFragment forgotPasswordFragment) {
        // The shared injector runs first, then the fragment's own field is assigned; each provider
        // is queried exactly once here.
        DunkinFragmentInjector.injectBus(forgotPasswordFragment, busProvider.get());
        injectBus(forgotPasswordFragment, busProvider2.get());
    }

    /**
     * Static so a bus can be assigned without a provider.
     */
    public static void injectBus(ForgotPasswordFragment forgotPasswordFragment, MessageBus bus) {
        forgotPasswordFragment.bus = bus;
    }
}
