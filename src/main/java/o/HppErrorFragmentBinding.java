/*
 * Base data binding for hpp_error_fragment_layout that exposes its frame layout and message text
 * view. The static inflate methods build it from that layout resource with no parent and without
 * attaching. They use the default binding component unless a component is passed in.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HppErrorFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView messageText;

    protected HppErrorFragmentBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.messageText = textView;
    }

    @NonNull
    public static HppErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Because the parent is null and attach is false, the caller must add the returned root
        // view to a container itself.
        return (HppErrorFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.hpp_error_fragment_layout, null, false, obj);
    }
}
