package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView;

/**
 * Binding of the size layout: its views with ids and its variables.
 */
public abstract class SizeSelectorBindingBase extends ViewDataBinding {

    @NonNull
    public final View itemDivider;
    @NonNull
    public final MenuModifierSelectorView size;
    @NonNull
    public final LinearLayoutCompat sizeLayout;
    @NonNull
    public final TextView sizeUnavailable;

    protected SizeSelectorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View itemDivider, MenuModifierSelectorView size, LinearLayoutCompat sizeLayout, TextView sizeUnavailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDivider = itemDivider;
        this.size = size;
        this.sizeLayout = sizeLayout;
        this.sizeUnavailable = sizeUnavailable;
    }

    @NonNull
    public static SizeSelectorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SizeSelectorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SizeSelectorBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.size, root, attachToRoot, component);
    }

    @NonNull
    public static SizeSelectorBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SizeSelectorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SizeSelectorBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.size, null, false, component);
    }

    public static SizeSelectorBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SizeSelectorBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SizeSelectorBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.size);
    }
}
