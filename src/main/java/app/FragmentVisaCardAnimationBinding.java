/*
 * Declares the base binding for an animation fragment layout whose only exposed view is a
 * SensoryBrandingView, fixed at construction. Both inflate overloads end in the library's
 * inflateInternal with that layout, no parent and no attachment, so the caller places the returned
 * root. The one-argument form supplies the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import com.pelvinex.SensoryBrandingView;

public abstract class FragmentVisaCardAnimationBinding extends ViewDataBinding {

    public final SensoryBrandingView sensoryBranding;

    protected FragmentVisaCardAnimationBinding(Object dataBindingComponent, View root, int localFieldCount
            , SensoryBrandingView sensoryBranding
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.sensoryBranding = sensoryBranding;
    }

    public static FragmentVisaCardAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentVisaCardAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentVisaCardAnimationBinding>inflateInternal(inflater, R.layout.fragment_visa_card_animation, null, false, dataBindingComponent);
    }

}
