package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the donate_item_layout layout: its views with ids.
 */
public abstract class DonationBinding extends ViewDataBinding {

    @NonNull
    public final TextView donateText;
    @NonNull
    public final Button donationButton;
    @NonNull
    public final ImageView heart;
    @NonNull
    public final TextView learnMore;

    protected DonationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView donateText, Button donationButton, ImageView heart, TextView learnMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateText = donateText;
        this.donationButton = donationButton;
        this.heart = heart;
        this.learnMore = learnMore;
    }

    @NonNull
    public static DonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DonationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.donate_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DonationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.donate_item_layout, null, false, component);
    }

    public static DonationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DonationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DonationBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.donate_item_layout);
    }
}
