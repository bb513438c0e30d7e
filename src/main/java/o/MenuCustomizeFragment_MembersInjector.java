/*
 * Dagger members injector that fills the fragment's bus field. create builds one around a
 * provider. Each injectMembers call asks that provider for a MessageBus and passes it to the
 * static injectBus, which assigns the field directly.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment;
import common.MessageBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenuCustomizeFragment_MembersInjector implements MembersInjector<MenuCustomizeFragment> {
    private final Provider<MessageBus> busProvider;

    public MenuCustomizeFragment_MembersInjector(Provider<MessageBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<MenuCustomizeFragment> create(Provider<MessageBus> busProvider) {
        return new MenuCustomizeFragment_MembersInjector(busProvider);
    }

    public void injectMembers(MenuCustomizeFragment instance) {
        injectBus(instance, this.busProvider.get());
    }

    public static void injectBus(MenuCustomizeFragment instance, MessageBus bus) {
        // Direct assignment requires the bus field to stay visible to this class in package o.
        instance.bus = bus;
    }
}
