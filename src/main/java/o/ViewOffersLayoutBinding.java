package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the view_offers_layout layout: its views with ids and its variables.
 */
public abstract class ViewOffersLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView offerDisclaimer;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatButton viewAllMenuOffers;

    @Bindable
    protected OffersRewardsHandler handler;

    protected ViewOffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView offerDisclaimer, LinearLayoutCompat rootLayout, AppCompatButton viewAllMenuOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerDisclaimer = offerDisclaimer;
        this.rootLayout = rootLayout;
        this.viewAllMenuOffers = viewAllMenuOffers;
    }

    public abstract void setHandler(@Nullable OffersRewardsHandler handler);

    @Nullable
    public OffersRewardsHandler getHandler() {
        return handler;
    }

    @NonNull
    public static ViewOffersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOffersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOffersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.view_offers_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOffersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOffersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOffersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.view_offers_layout, null, false, component);
    }

    public static ViewOffersLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOffersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOffersLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.view_offers_layout);
    }
}
