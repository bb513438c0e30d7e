package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_fragment_mile_stone layout: its views with ids and its variables.
 */
public abstract class QuantityDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton back;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout dialogBackground;
    @NonNull
    public final LinearLayout dropDownContainer;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayoutCompat quantityLayout;
    @NonNull
    public final ImageView minusButton;
    @NonNull
    public final TextView quantityNum;
    @NonNull
    public final ImageView plusButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    @Bindable
    protected QuantityDialogViewModel viewModel;

    protected QuantityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton back, Button leftButton, Button rightButton, ImageButton backButton, RelativeLayout dialogBackground, LinearLayout dropDownContainer, RelativeLayout header, ImageView image, ImageView image2, TextView message, LinearLayoutCompat quantityLayout, ImageView minusButton, TextView quantityNum, ImageView plusButton, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.backButton = backButton;
        this.dialogBackground = dialogBackground;
        this.dropDownContainer = dropDownContainer;
        this.header = header;
        this.image = image;
        this.image2 = image2;
        this.message = message;
        this.quantityLayout = quantityLayout;
        this.minusButton = minusButton;
        this.quantityNum = quantityNum;
        this.plusButton = plusButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable QuantityDialogViewModel viewModel);

    @Nullable
    public QuantityDialogViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuantityDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dialog_fragment_mile_stone, root, attachToRoot, component);
    }

    @NonNull
    public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuantityDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dialog_fragment_mile_stone, null, false, component);
    }

    public static QuantityDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuantityDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuantityDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.dialog_fragment_mile_stone);
    }
}
