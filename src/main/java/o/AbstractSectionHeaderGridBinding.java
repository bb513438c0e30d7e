package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

/**
 * Binding of the sub_section_header_with_info layout: its views with ids.
 */
public abstract class AbstractSectionHeaderGridBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableHeightGridView grid;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SectionHeaderView sectionHeader;

    protected AbstractSectionHeaderGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeightGridView grid, ScrollView scrollView, SectionHeaderView sectionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.scrollView = scrollView;
        this.sectionHeader = sectionHeader;
    }

    @NonNull
    public static AbstractSectionHeaderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSectionHeaderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractSectionHeaderGridBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_section_header_with_info, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractSectionHeaderGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSectionHeaderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractSectionHeaderGridBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_section_header_with_info, null, false, component);
    }

    public static AbstractSectionHeaderGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractSectionHeaderGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractSectionHeaderGridBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.sub_section_header_with_info);
    }
}
