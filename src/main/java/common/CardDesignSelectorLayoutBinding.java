package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;

/**
 * Binding of the card design picker: a section header and the grid of designs.
 */
public abstract class CardDesignSelectorLayoutBinding extends ViewDataBinding {

    public final View sectionHeader;
    public final ExpandableHeightGridView gridView;

    protected CardDesignSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View sectionHeader, ExpandableHeightGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionHeader = sectionHeader;
        this.gridView = gridView;
    }

    @NonNull
    public static CardDesignSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardDesignSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardDesignSelectorLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_design_selector_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CardDesignSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CardDesignSelectorLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_design_selector_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardDesignSelectorLayoutBinding bind(@NonNull View view) {
        return (CardDesignSelectorLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.card_design_selector_layout);
    }
}
