/*
 * Abstract data-binding holder for the manage-payments activity layout, exposing its fragment
 * container and inflating that layout through the data-binding runtime.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityManagePaymentsLayoutBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected ActivityManagePaymentsLayoutBinding(Object obj, View view, int i, FragmentContainerView fragmentContainer) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Delegates to the four-argument form with the default binding component, so any component set
     * in DataBindingUtil is applied.
     */
    public static ActivityManagePaymentsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManagePaymentsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast holds only if the binding created for activity_manage_payments_layout is a
        // subclass of this type; attachToParent is handed through unchanged.
        return (ActivityManagePaymentsLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.activity_manage_payments_layout, viewGroup, attachToParent, obj);
    }
}
