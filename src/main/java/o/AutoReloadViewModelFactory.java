package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AutoReloadViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final CardData repository;
    private final SettingsStore settingsStore;

    public AutoReloadViewModelFactory(CardData repository, SettingsStore settingsStore, Application application) {
        // Null arguments fail here, at construction, not later in create.
        NullChecks.checkNotNullParameter((Object) repository, "");
        NullChecks.checkNotNullParameter((Object) settingsStore, "");
        NullChecks.checkNotNullParameter((Object) application, "");
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        NullChecks.checkNotNullParameter(cls, "");
        // Also matches any supertype of AutoReloadSettingsViewModel; subclasses of it are
        // rejected.
        if (cls.isAssignableFrom(AutoReloadSettingsViewModel.class)) {
            // A new helper is made on each call, while repository, store and application are
            // shared.
            return (T) new AutoReloadSettingsViewModel(new NotificationSettingsHelper(), this.repository, this.settingsStore, this.application);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
