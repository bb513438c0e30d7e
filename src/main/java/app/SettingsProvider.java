/*
 * Fetches Settings by class from the ServiceLocator's parcel helper on every call.
 */
package app;

import common.Settings;

public final class SettingsProvider {

    public final Settings getSettings() {
        return ServiceLocator.getInstance().getParcelHelper().get(Settings.class);
    }
}
