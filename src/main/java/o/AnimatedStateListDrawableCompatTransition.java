/*
 * Abstract binding base with no views of its own, only a bindable viewModel variable of a nested
 * fragment type, which subclasses store and bind through setViewModel.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppGuestGooglePayFragment;

public abstract class AnimatedStateListDrawableCompatTransition extends ViewDataBinding {
    @Bindable
    protected HppGuestGooglePayFragment.onTransact viewModel;

    protected AnimatedStateListDrawableCompatTransition(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }

    public abstract void setViewModel(@Nullable HppGuestGooglePayFragment.onTransact viewModel);
}
