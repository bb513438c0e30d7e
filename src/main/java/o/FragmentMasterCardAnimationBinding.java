/*
 * Data-binding base for a fragment layout that exposes one included sub-layout binding, whose
 * static inflate methods build an instance from the layout resource through the data-binding
 * library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMasterCardAnimationBinding extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;

    protected FragmentMasterCardAnimationBinding(Object obj, View view, int i, IncludedLayoutBinding includedLayoutBinding) {
        super(obj, view, i);
        this.includedLayout = includedLayoutBinding;
    }

    /**
     * Uses the library's default binding component, so callers need not supply one.
     */
    public static FragmentMasterCardAnimationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMasterCardAnimationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (FragmentMasterCardAnimationBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_master_card_animation, null, false, obj);
    }
}
