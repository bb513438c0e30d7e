/*
 * Dagger members injector that fills the three MessageBus fields of a SettingsActivity from three
 * providers. injectMembers calls get on each provider once per activity, so whether the fields
 * share one bus depends on how the providers are bound.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.SettingsActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> contentViewBusProvider;
    private final Provider<MessageBus> settingsBusProvider;

    /**
     * The providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public SettingsActivityMembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> contentViewBusProvider, Provider<MessageBus> settingsBusProvider) {
        this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.settingsBusProvider = settingsBusProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SettingsActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> contentViewBusProvider, Provider<MessageBus> settingsBusProvider) {
        return new SettingsActivityMembersInjector(busProvider, contentViewBusProvider, settingsBusProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SettingsActivity settingsActivity) {
        // Fields are set in this order: first the two set through the BaseActivity and DunkinActivity injectors,
        // then the activity's own bus.
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(settingsActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(settingsActivity, this.contentViewBusProvider.get());
        injectBus(settingsActivity, this.settingsBusProvider.get());
    }

    /**
     * Assigns the field directly, so bus must stay non-private and visible from package o; because
     * this helper is public and static, other injectors can call it.
     */
    public static void injectBus(SettingsActivity settingsActivity, MessageBus bus) {
        settingsActivity.bus = bus;
    }
}
