package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the payment_choices layout: its views with ids.
 */
public abstract class BaseListsBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableHeightListView ccListView;
    @NonNull
    public final ExpandableHeightListView otherListView;

    protected BaseListsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeightListView ccListView, ExpandableHeightListView otherListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccListView = ccListView;
        this.otherListView = otherListView;
    }

    @NonNull
    public static BaseListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseListsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.payment_choices, root, attachToRoot, component);
    }

    @NonNull
    public static BaseListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseListsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.payment_choices, null, false, component);
    }

    public static BaseListsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseListsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.payment_choices);
    }
}
