package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the section_header_view layout: its views with ids.
 */
public abstract class HeaderSectionBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout comboMealHeader;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textHeader6Dollar;
    @NonNull
    public final TextView textSubHeader;

    protected HeaderSectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout comboMealHeader, FrameLayout rootFrame, TextView textHeader, TextView textHeader6Dollar, TextView textSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comboMealHeader = comboMealHeader;
        this.rootFrame = rootFrame;
        this.textHeader = textHeader;
        this.textHeader6Dollar = textHeader6Dollar;
        this.textSubHeader = textSubHeader;
    }

    @NonNull
    public static HeaderSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderSectionBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.section_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderSectionBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderSectionBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.section_header_view, null, false, component);
    }

    public static HeaderSectionBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderSectionBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (HeaderSectionBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.section_header_view);
    }
}
