package o;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;

public final class AppSettingsProvider {
    public final AppSettings appSettings() {
        // Looked up through the settings manager singleton on every call; nothing is cached here.
        return DunkinSettingsManager.getInstance().getAppSettings();
    }
}
