/*
 * Abstract data-binding class for a list row made of a check box inside a constraint layout root.
 * The two inflate overloads pass the row layout to the data-binding runtime, which builds the
 * concrete subclass, and the constructor only stores the bound views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterAllFilterListBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout root;

    /**
     * localFieldCount goes straight to the base class; the concrete subclass passes zero because
     * it observes no fields.
     */
    protected AdapterAllFilterListBinding(Object component, View view, int localFieldCount, CheckBox checkBox, ConstraintLayout root) {
        super(component, view, localFieldCount);
        this.checkBox = checkBox;
        this.root = root;
    }

    @NonNull
    public static AdapterAllFilterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component set through DataBindingUtil, which is null when none
        // has been set.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAllFilterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent is used for layout params, and the view is added to it only when
        // attachToParent is true.
        return (AdapterAllFilterListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.adapter_all_filter_list, viewGroup, attachToParent, component);
    }
}
