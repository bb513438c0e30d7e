/*
 * Injects MessageBus instances into a NewModalActivity from three separate providers.
 * injectMembers writes them in a fixed order. The first goes through the helper class's injectBus,
 * the second through the activity-level injector, and the third into the activity's own bus field
 * through the static injectBus here. create is a factory equivalent to the constructor.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.NewModalActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class NewModalActivityInjector implements MembersInjector<NewModalActivity> {

    private final Provider<MessageBus> busProvider;

    private final Provider<MessageBus> contentViewBusProvider;

    private final Provider<MessageBus> modalBusProvider;

    public NewModalActivityInjector(
            Provider<MessageBus> busProvider,
            Provider<MessageBus> contentViewBusProvider,
            Provider<MessageBus> modalBusProvider) {  this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.modalBusProvider = modalBusProvider;
    }

    public static MembersInjector<NewModalActivity> create(
            Provider<MessageBus> busProvider,
            Provider<MessageBus> contentViewBusProvider,
            Provider<MessageBus> modalBusProvider) {
        return new NewModalActivityInjector(busProvider, contentViewBusProvider, modalBusProvider);
    }


    /**
     * Each provider's get is called once per injection, so the providers' own scoping decides
     * whether the three buses are the same object.
     */
    public void injectMembers(NewModalActivity instance) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, busProvider.get());
        DunkinActivityInjector.injectBus(instance, contentViewBusProvider.get());
        injectBus(instance, modalBusProvider.get());
    }

    /**
     * Static so other injectors can set the field without holding providers; it assigns directly
     * with no null check.
     */
    public static void injectBus(NewModalActivity instance, MessageBus bus) {

        instance.bus = bus;
    }
}
