/*
 * Creates a view model by calling a supplied function and ignores the requested class. Nulls are
 * rejected for the provider, the class and the result. The cast to T is unchecked, so a mismatched
 * type fails only where the caller uses the result.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderViewModelFactory implements ViewModelProvider.Factory {
    private final Function0<ViewModel> provider;

    public ProviderViewModelFactory(Function0<? extends ViewModel> provider) {
        Intrinsics.checkNotNullParameter(provider, "");
        this.provider = (Function0<ViewModel>) provider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "");
        T invoke = (T) this.provider.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "");
        return invoke;
    }
}
