package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the select_default_payment_item layout: its views with ids and its variables.
 */
public abstract class SelectDefaultPaymentItemBinding extends ViewDataBinding {

    @NonNull
    public final Button ctaButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView message1;
    @NonNull
    public final TextView message2;
    @NonNull
    public final TextView title;

    @Bindable
    protected DefaultPaymentItemClickListener listener;

    protected SelectDefaultPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ctaButton, ImageButton closeButton, View divider, RelativeLayout rootLayout, ImageView image, TextView message1, TextView message2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.closeButton = closeButton;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.image = image;
        this.message1 = message1;
        this.message2 = message2;
        this.title = title;
    }

    public abstract void setListener(@Nullable DefaultPaymentItemClickListener listener);

    @Nullable
    public DefaultPaymentItemClickListener getListener() {
        return listener;
    }

    @NonNull
    public static SelectDefaultPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectDefaultPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectDefaultPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_default_payment_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectDefaultPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectDefaultPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectDefaultPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_default_payment_item, null, false, component);
    }

    public static SelectDefaultPaymentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectDefaultPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectDefaultPaymentItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.select_default_payment_item);
    }
}
