/*
 * Builds the auto-reload view model for a ViewModelProvider, sharing one card repository, one
 * defaults store and the application across every instance it creates.
 */
package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import common.AutoReloadCard;
import kotlin.jvm.internal.Intrinsics;

public final class AutoReloadViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final AutoReloadCard repository;
    private final AutoReloadDefaults settingsStore;

    public AutoReloadViewModelFactory(AutoReloadCard repository, AutoReloadDefaults settingsStore, Application application) {
        // Each argument is null-checked at construction so a missing dependency fails here rather
        // than later in create.
        Intrinsics.checkNotNullParameter((Object) repository, "");
        Intrinsics.checkNotNullParameter((Object) settingsStore, "");
        Intrinsics.checkNotNullParameter((Object) application, "");
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // A null class fails fast with the Kotlin null-check exception.
        Intrinsics.checkNotNullParameter(cls, "");
        // Also matches any supertype of HppAutoReloadViewModel; subclasses of it are
        // rejected.
        if (cls.isAssignableFrom(HppAutoReloadViewModel.class)) {
            // Each call makes a new view model that starts editing the shared card with the
            // shared defaults.
            HppAutoReloadViewModel viewModel = new HppAutoReloadViewModel(this.application);
            // The model must be started before it is handed out, because the provider may return
            // it straight to observers.
            viewModel.start(this.repository, this.settingsStore);
            return (T) viewModel;
        }
        // Any view model class not matched above is refused, so this factory serves only one kind
        // of model.
        throw new IllegalArgumentException("Unknown class name");
    }
}
