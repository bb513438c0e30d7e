package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order_item_type_layout layout: its views with ids and its variables.
 */
public abstract class OrderItemTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatTextView customizeBtn;
    @NonNull
    public final AppCompatTextView deleteBtn;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final LinearLayoutCompat descriptionLayout;
    @NonNull
    public final AppCompatTextView editBtn;
    @NonNull
    public final LinearLayoutCompat editContainer;
    @NonNull
    public final AppCompatImageView errorModifierImg;
    @NonNull
    public final AppCompatTextView errorModifierText;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView quantity;
    @NonNull
    public final AppCompatTextView quantityBtn;
    @NonNull
    public final LinearLayoutCompat quantityLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    protected OrderItemTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatTextView customizeBtn, AppCompatTextView deleteBtn, AppCompatTextView description, LinearLayoutCompat descriptionLayout, AppCompatTextView editBtn, LinearLayoutCompat editContainer, AppCompatImageView errorModifierImg, AppCompatTextView errorModifierText, AppCompatTextView name, AppCompatTextView price, AppCompatTextView quantity, AppCompatTextView quantityBtn, LinearLayoutCompat quantityLayout, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.customizeBtn = customizeBtn;
        this.deleteBtn = deleteBtn;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.editBtn = editBtn;
        this.editContainer = editContainer;
        this.errorModifierImg = errorModifierImg;
        this.errorModifierText = errorModifierText;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.quantityBtn = quantityBtn;
        this.quantityLayout = quantityLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static OrderItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderItemTypeLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_item_type_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderItemTypeLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_item_type_layout, null, false, component);
    }

    public static OrderItemTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderItemTypeLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_item_type_layout);
    }
}
