/*
 * Dagger members injector that fills LoginFragment's message-bus fields from two providers.
 * injectMembers calls get on each provider once per injection, in constructor order.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.LoginFragment;
import common.MessageBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import common.DunkinFragmentInjector;

/**
 * Injects two MessageBus instances into a LoginFragment: one through DunkinFragmentInjector, and
 * one into LoginFragment's own bus field.
 */
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<MessageBus> supportBusProvider;
    
    private final Provider<MessageBus> busProvider;
    
    public LoginFragmentMembersInjector(final Provider<MessageBus> supportBusProvider, final Provider<MessageBus> busProvider) {
        super();
        this.supportBusProvider = supportBusProvider;
        this.busProvider = busProvider;
    }
    
    /**
     * The first argument becomes the provider for the DunkinFragmentInjector path, and the second
     * becomes the provider for the fragment's own bus field.
     */
    public static MembersInjector<LoginFragment> create(final Provider<MessageBus> busProvider, final Provider<MessageBus> busProvider2) {
        return new LoginFragmentMembersInjector(busProvider, busProvider2);
    }
    
    public static void injectBus(final LoginFragment loginFragment, final MessageBus bus) {
        loginFragment.bus = bus;
    }
    
    public void injectMembers(final LoginFragment loginFragment) {
        // Runs the DunkinFragmentInjector assignment first and this class's own field second. Each
        // provider's get runs at this moment, not when the injector is constructed.
        DunkinFragmentInjector.injectBus(loginFragment, this.supportBusProvider.get());
        injectBus(loginFragment, this.busProvider.get());
    }
}
