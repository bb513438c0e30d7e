package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the confirmation_layout layout: its views as final fields and clickHandler as variables.
 */
public abstract class ConfirmationBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object clickHandler;

    @NonNull
    public final android.widget.TextView pickupOptionsView;
    @NonNull
    public final android.widget.TextView pickupSummaryView;
    @NonNull
    public final android.widget.TextView pickupLabel;
    @NonNull
    public final android.widget.ImageView pickupIcon;
    @NonNull
    public final android.widget.ImageView walkInIcon;
    @NonNull
    public final android.widget.ImageView driveThruIcon;
    @NonNull
    public final android.widget.ImageView curbsideIcon;
    @NonNull
    public final android.widget.ImageView walkUpIcon;
    @NonNull
    public final android.widget.TextView detailsView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat detailsToggleText;
    @NonNull
    public final android.widget.TextView orderNumberText;
    @NonNull
    public final android.widget.TextView orderDateText;
    @NonNull
    public final android.widget.TextView paymentText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.view.View walkInBadge;
    @NonNull
    public final android.view.View driveThruBadge;
    @NonNull
    public final android.view.View curbsideBadge;
    @NonNull
    public final android.view.View walkUpBadge;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView cityStateText;
    @NonNull
    public final android.widget.TextView phoneText;

    protected ConfirmationBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView pickupOptionsView
            , android.widget.TextView pickupSummaryView
            , android.widget.TextView pickupLabel
            , android.widget.ImageView pickupIcon
            , android.widget.ImageView walkInIcon
            , android.widget.ImageView driveThruIcon
            , android.widget.ImageView curbsideIcon
            , android.widget.ImageView walkUpIcon
            , android.widget.TextView detailsView
            , androidx.appcompat.widget.SwitchCompat detailsToggleText
            , android.widget.TextView orderNumberText
            , android.widget.TextView orderDateText
            , android.widget.TextView paymentText
            , android.widget.TextView noteText
            , android.view.View walkInBadge
            , android.view.View driveThruBadge
            , android.view.View curbsideBadge
            , android.view.View walkUpBadge
            , android.widget.TextView addressText
            , android.widget.TextView cityStateText
            , android.widget.TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.pickupOptionsView = pickupOptionsView;
        this.pickupSummaryView = pickupSummaryView;
        this.pickupLabel = pickupLabel;
        this.pickupIcon = pickupIcon;
        this.walkInIcon = walkInIcon;
        this.driveThruIcon = driveThruIcon;
        this.curbsideIcon = curbsideIcon;
        this.walkUpIcon = walkUpIcon;
        this.detailsView = detailsView;
        this.detailsToggleText = detailsToggleText;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.paymentText = paymentText;
        this.noteText = noteText;
        this.walkInBadge = walkInBadge;
        this.driveThruBadge = driveThruBadge;
        this.curbsideBadge = curbsideBadge;
        this.walkUpBadge = walkUpBadge;
        this.addressText = addressText;
        this.cityStateText = cityStateText;
        this.phoneText = phoneText;
    }

    public abstract void setClickHandler(@Nullable java.lang.Object clickHandler);

    @Nullable
    public java.lang.Object getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirmation_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirmation_layout, null, false, null);
    }

    public static ConfirmationBinding bind(@NonNull View view) {
        return (ConfirmationBinding) ViewDataBinding.bind(null, view, R.layout.confirmation_layout);
    }
}
