package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * ViewModel factory that returns whatever the provider yields, whichever class is requested.
 */
public final class ProviderViewModelFactory implements ViewModelProvider.Factory {
    private final Function0<ViewModel> provider;

    public ProviderViewModelFactory(Function0<? extends ViewModel> provider) {
        NullChecks.checkNotNullParameter(provider, "");
        this.provider = (Function0<ViewModel>) provider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        NullChecks.checkNotNullParameter(cls, "");
        // cls is only null-checked. The result's type is never compared with it, and a null result
        // is rejected on the next line.
        T invoke = (T) this.provider.invoke();
        NullChecks.checkNotNullValue(invoke, "");
        return invoke;
    }
}
