package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a section header: its layout and title.
 */
public abstract class SectionHeaderViewBinding extends ViewDataBinding {

    public final View layout;
    public final TextView title;

    protected SectionHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View layout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    public static SectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionHeaderViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.section_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static SectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SectionHeaderViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.section_header_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SectionHeaderViewBinding bind(@NonNull View view) {
        return (SectionHeaderViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.section_header_view);
    }
}
