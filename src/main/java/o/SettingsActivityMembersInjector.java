package o;

import com.ixverix.android.dunkindonuts.activities.SettingsActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;

/**
 * Fills the bus fields of a SettingsActivity. Three separate providers are used, one per field, so
 * each field is filled independently.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> contentViewBusProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> settingsBusProvider;

    public SettingsActivityMembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> contentViewBusProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> settingsBusProvider) {
        this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.settingsBusProvider = settingsBusProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static MembersInjector<SettingsActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> contentViewBusProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> settingsBusProvider) {
        return new SettingsActivityMembersInjector(busProvider, contentViewBusProvider, settingsBusProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SettingsActivity settingsActivity) {
        // Fields are set in this order: first the two set through the BaseActivity and DunkinActivity injectors,
        // then the activity's own bus.
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(settingsActivity, this.busProvider.e1());
        DunkinActivityInjector.injectBus(settingsActivity, this.contentViewBusProvider.e1());
        injectBus(settingsActivity, this.settingsBusProvider.e1());
    }

    /**
     * A plain field write that replaces any bus the activity already held. It is static, so no
     * injector instance is needed.
     */
    public static void injectBus(SettingsActivity settingsActivity, MessageBus bus) {
        settingsActivity.bus = bus;
    }
}
