package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the munchkin_variety_item_layout layout: its views with ids.
 */
public abstract class BaseCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final View addonsDisclaimerDivider;
    @NonNull
    public final TextView addonsDisclaimerText;
    @NonNull
    public final CheckBox view9;
    @NonNull
    public final ImageView checkboxTick;
    @NonNull
    public final ImageView minus;
    @NonNull
    public final TextView pickMessage;
    @NonNull
    public final ImageView plus;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final View quantityLayoutDivider;
    @NonNull
    public final TextView varietyUnavailable;

    protected BaseCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View addonsDisclaimerDivider, TextView addonsDisclaimerText, CheckBox view9, ImageView checkboxTick, ImageView minus, TextView pickMessage, ImageView plus, TextView quantity, LinearLayout quantityLayout, View quantityLayoutDivider, TextView varietyUnavailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonsDisclaimerDivider = addonsDisclaimerDivider;
        this.addonsDisclaimerText = addonsDisclaimerText;
        this.view9 = view9;
        this.checkboxTick = checkboxTick;
        this.minus = minus;
        this.pickMessage = pickMessage;
        this.plus = plus;
        this.quantity = quantity;
        this.quantityLayout = quantityLayout;
        this.quantityLayoutDivider = quantityLayoutDivider;
        this.varietyUnavailable = varietyUnavailable;
    }

    @NonNull
    public static BaseCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseCheckoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_variety_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseCheckoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_variety_item_layout, null, false, component);
    }

    public static BaseCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseCheckoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.munchkin_variety_item_layout);
    }
}
