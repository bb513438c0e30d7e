package o;

import com.ixverix.android.sdk.settings.objects.AppSettings;

public final class AppSettingsProvider {
    public final AppSettings appSettings() {
        // Looked up through the ServiceLocator singleton on every call; nothing is cached here.
        return ServiceLocator.getInstance().settingsModule().get(AppSettings.class);
    }
}
