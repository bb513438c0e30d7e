package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

/**
 * Binding of the message_alert_upsell_item layout: its views with ids and its variables.
 */
public abstract class UpsellItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout addItemLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView upsellItemText;

    @Bindable
    protected OrderReviewFragment.MenuNavigator listener;

    protected UpsellItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addItemLayout, LinearLayout rootLayout, TextView upsellItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemLayout = addItemLayout;
        this.rootLayout = rootLayout;
        this.upsellItemText = upsellItemText;
    }

    public abstract void setListener(@Nullable OrderReviewFragment.MenuNavigator listener);

    @Nullable
    public OrderReviewFragment.MenuNavigator getListener() {
        return listener;
    }

    @NonNull
    public static UpsellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpsellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpsellItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_upsell_item, root, attachToRoot, component);
    }

    @NonNull
    public static UpsellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpsellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpsellItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_upsell_item, null, false, component);
    }

    public static UpsellItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpsellItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpsellItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_upsell_item);
    }
}
