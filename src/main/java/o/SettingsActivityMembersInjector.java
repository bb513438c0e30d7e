package o;

import com.ixverix.android.dunkindonuts.activities.SettingsActivity;

/**
 * Fills the bus fields of a SettingsActivity. Three separate providers are used, one per field, so
 * each field is filled independently.
 */
public final class SettingsActivityMembersInjector implements getParentFraction<SettingsActivity> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> contentViewBusProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> settingsBusProvider;

    public SettingsActivityMembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> contentViewBusProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> settingsBusProvider) {
        this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.settingsBusProvider = settingsBusProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static getParentFraction<SettingsActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> contentViewBusProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> settingsBusProvider) {
        return new SettingsActivityMembersInjector(busProvider, contentViewBusProvider, settingsBusProvider);
    }

    @Override // o.getParentFraction
    public void injectMembers(SettingsActivity settingsActivity) {
        // Fields are set in this order: first the two set through BusProvider and ContentView,
        // then the activity's own bus.
        BusProvider.injectBus(settingsActivity, this.busProvider.e1());
        ContentView.injectBus(settingsActivity, this.contentViewBusProvider.e1());
        injectBus(settingsActivity, this.settingsBusProvider.e1());
    }

    /**
     * A plain field write that replaces any bus the activity already held. It is static, so no
     * injector instance is needed.
     */
    public static void injectBus(SettingsActivity settingsActivity, AnchoredDraggableStatetargetValue2 bus) {
        settingsActivity.bus = bus;
    }
}
