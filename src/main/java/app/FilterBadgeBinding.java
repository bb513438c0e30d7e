/*
 * Data-binding base class for the filter badge layout. It exposes the filter list container, the
 * filter icon, and the count container with its selected circle and selected count text as public
 * fields. inflate creates an instance with the default binding component, and a concrete subclass
 * supplies the view references to the protected constructor.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class FilterBadgeBinding extends ViewDataBinding {

    public final ConstraintLayout countContainer;

    public final ImageView filterIcon;

    public final LinearLayoutCompat filterListLayout;

    public final ImageView filterSelectedCircle;

    public final TextView filterSelectedCount;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; each
     * view argument is stored in the public field of the same name.
     */
    protected FilterBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout countContainer, ImageView filterIcon, LinearLayoutCompat filterListLayout, ImageView filterSelectedCircle, TextView filterSelectedCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countContainer = countContainer;
        this.filterIcon = filterIcon;
        this.filterListLayout = filterListLayout;
        this.filterSelectedCircle = filterSelectedCircle;
        this.filterSelectedCount = filterSelectedCount;
    }

    public static FilterBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterBadgeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates adapter_filter_badge and returns the binding generated for it,
        // so that layout must be a data-binding layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_filter_badge, root, attachToRoot, component);
    }

}
