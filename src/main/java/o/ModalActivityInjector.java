/*
 * Dagger members injector that gives a ModalActivity two MessageBus instances. The albums bus is
 * set first through ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab, then the activity's
 * own bus field. Each provider's get() is called once per injection.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import common.MessageBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModalActivityInjector implements MembersInjector<ModalActivity> {
    private final Provider<MessageBus> albumsBusProvider;
    private final Provider<MessageBus> busProvider;

    public ModalActivityInjector(Provider<MessageBus> albumsBusProvider, Provider<MessageBus> busProvider) {
        this.albumsBusProvider = albumsBusProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<ModalActivity> create(Provider<MessageBus> albumsBusProvider, Provider<MessageBus> busProvider) {
        return new ModalActivityInjector(albumsBusProvider, busProvider);
    }

    public void injectMembers(ModalActivity modalActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(modalActivity, this.albumsBusProvider.get());
        injectBus(modalActivity, this.busProvider.get());
    }

    /**
     * Overwrites modalActivity.bus with no check, so a null bus is stored as null.
     */
    public static void injectBus(ModalActivity modalActivity, MessageBus bus) {
        modalActivity.bus = bus;
    }
}
