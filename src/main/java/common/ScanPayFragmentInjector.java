package common;

import com.ixverix.android.dunkindonuts.fragments.ScanPayFragment;
import o.InstanceProvider;
import dagger.MembersInjector;

/**
 * Fills the MessageBus members of a ScanPayFragment from two providers.
 */
public final class ScanPayFragmentInjector implements MembersInjector<ScanPayFragment> {
    private final InstanceProvider<MessageBus> appProvider;
    private final InstanceProvider<MessageBus> busProvider;

    public ScanPayFragmentInjector(InstanceProvider<MessageBus> appProvider, InstanceProvider<MessageBus> busProvider) {
        this.appProvider = appProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<ScanPayFragment> create(InstanceProvider<MessageBus> appProvider, InstanceProvider<MessageBus> busProvider) {
        return new ScanPayFragmentInjector(appProvider, busProvider);
    }

    public static void injectBus(ScanPayFragment instance, MessageBus bus) {
        instance.bus = bus;
    }

    @Override
    public void injectMembers(ScanPayFragment instance) {
        DunkinFragmentInjector.injectBus(instance, appProvider.get());
        injectBus(instance, busProvider.get());
    }
}
