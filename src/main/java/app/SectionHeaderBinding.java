package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sub_section_header layout: its views with ids.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView sectionHeaderText;
    @NonNull
    public final LinearLayout layout;

    protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionHeaderText, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionHeaderText = sectionHeaderText;
        this.layout = layout;
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_section_header, null, false, component);
    }

    public static SectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.sub_section_header);
    }
}
