/*
 * Abstract data-binding base for the delivery partner layout. It exposes the root
 * ConstraintLayout, the divider view and a bindable DeliveryPartnerViewModel that subclasses apply
 * through setBehavior. Both static inflate methods inflate that layout through inflateInternal and
 * cast the result to this type.
 */
package o;

import shared.DeliveryPartnerViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeliveryPartnerBinding extends ViewDataBinding {
    /**
     * Written by setBehavior in the implementation, which reads it in executeBindings and when
     * forwarding clicks.
     */
    @Bindable
    protected DeliveryPartnerViewModel behavior;
    public final View dividerView;
    public final ConstraintLayout rootLayout;

    public abstract void setBehavior(@Nullable DeliveryPartnerViewModel viewModel);

    protected FragmentDeliveryPartnerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.dividerView = view2;
    }

    @Deprecated
    public static FragmentDeliveryPartnerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentDeliveryPartnerBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_delivery_partner, viewGroup, z, obj);
    }

    public static FragmentDeliveryPartnerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's default component, so callers don't need to supply one.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
