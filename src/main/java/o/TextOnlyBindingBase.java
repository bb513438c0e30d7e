package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dd_smart_text layout: its views with ids.
 */
public abstract class TextOnlyBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected TextOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextOnlyBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dd_smart_text, root, attachToRoot, component);
    }

    @NonNull
    public static TextOnlyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TextOnlyBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dd_smart_text, null, false, component);
    }

    public static TextOnlyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextOnlyBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (TextOnlyBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.dd_smart_text);
    }
}
