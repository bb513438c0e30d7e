package o;

import com.ixverix.android.dunkindonuts.fragments.LoginFragment;

/**
 * Injects two Bus instances into a LoginFragment: one through ParentFragmentMembersInjector, and
 * one into LoginFragment's own bus field.
 */
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<Bus> supportBusProvider;
    
    private final Provider<Bus> busProvider;
    
    public LoginFragmentMembersInjector(final Provider<Bus> supportBusProvider, final Provider<Bus> busProvider) {
        super();
        this.supportBusProvider = supportBusProvider;
        this.busProvider = busProvider;
    }
    
    /**
     * Argument order matters. The first provider feeds the parent injector and the second feeds
     * this fragment's field.
     */
    public static MembersInjector<LoginFragment> create(final Provider<Bus> busProvider, final Provider<Bus> busProvider2) {
        return new LoginFragmentMembersInjector(busProvider, busProvider2);
    }
    
    public static void injectBus(final LoginFragment loginFragment, final Bus bus) {
        loginFragment.bus = bus;
    }
    
    public void injectMembers(final LoginFragment loginFragment) {
        // The parent's field is set before the fragment's own. Each provider's get() runs once per
        // injection.
        ParentFragmentMembersInjector.injectBus(loginFragment, this.supportBusProvider.get());
        injectBus(loginFragment, this.busProvider.get());
    }
}
