/*
 * Abstract data-binding class for the pick-up time fragment layout. It exposes the layout's views
 * as final fields and holds a bindable PickupTimeViewModel, which subclasses set through
 * setViewModel. Both inflate methods build the binding with ViewDataBinding.inflateInternal,
 * passing no parent and no attach flag, so the returned root view is not yet part of any
 * hierarchy.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.PickupTimeViewModel;

public abstract class PickUpTimeFragmentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    public final ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatButton doneButton;
    public final LinearLayoutCompat dateSlotsLayout;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final ConstraintLayout leftPanel;
    @Bindable
    protected PickupTimeViewModel mViewModel;
    public final View root;
    public final ConstraintLayout rightPanel;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final LinearLayoutCompat timeSlotsLayout;

    public abstract void setViewModel(@Nullable PickupTimeViewModel viewModel);

    /**
     * This variant takes an explicit binding component; the one-argument overload passes
     * DataBindingUtil's default component.
     */
    @Deprecated
    public static PickUpTimeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (PickUpTimeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.pick_up_time_fragment_layout, null, false, component);
    }

    public static PickUpTimeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views arrive by position, and the parameter order differs from the field declaration order
     * (the button comes before the text views, for example). Callers must follow this signature
     * exactly, or fields will point at the wrong views.
     */
    protected PickUpTimeFragmentBinding(Object bindingComponent, View view, int localFieldCount, View root, androidx.appcompat.widget.AppCompatButton button, androidx.appcompat.widget.AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.appcompat.widget.AppCompatTextView appCompatTextView3, androidx.appcompat.widget.AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, androidx.appcompat.widget.AppCompatTextView appCompatTextView5, androidx.appcompat.widget.AppCompatTextView appCompatTextView6, androidx.appcompat.widget.AppCompatImageView appCompatImageView2) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.doneButton = button;
        this.timeText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.arrowIcon = appCompatImageView;
        this.timeSlotsLayout = linearLayoutCompat;
        this.dateSlotsLayout = linearLayoutCompat2;
        this.dateText = appCompatTextView2;
        this.cancelText = appCompatTextView3;
        this.headerText = appCompatTextView4;
        this.leftPanel = constraintLayout2;
        this.rightPanel = constraintLayout3;
        this.subtitleText = appCompatTextView5;
        this.errorText = appCompatTextView6;
        this.checkIcon = appCompatImageView2;
    }
}
