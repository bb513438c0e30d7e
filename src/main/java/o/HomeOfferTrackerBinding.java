package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home_offer_tracker layout: its views with ids and its variables.
 */
public abstract class HomeOfferTrackerBinding extends ViewDataBinding {

    @NonNull
    public final HomeMastheadsBinding mastheadsBinding;
    @NonNull
    public final FrameLayout endingSoon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView exclusiveOffers;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final FrameLayout offerNameText;
    @NonNull
    public final GetFreeFoodBindingBase offerTrackerBinding;
    @NonNull
    public final AppCompatTextView tvOfferName;
    @NonNull
    public final AppCompatTextView tvRewardExpDate;
    @NonNull
    public final LinearLayoutCompat tvRewardExpDateLayout;
    @NonNull
    public final AppCompatTextView viewOffer;

    protected HomeOfferTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeMastheadsBinding mastheadsBinding, FrameLayout endingSoon, androidx.appcompat.widget.AppCompatImageView exclusiveOffers, ConstraintLayout header, FrameLayout offerNameText, GetFreeFoodBindingBase offerTrackerBinding, AppCompatTextView tvOfferName, AppCompatTextView tvRewardExpDate, LinearLayoutCompat tvRewardExpDateLayout, AppCompatTextView viewOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mastheadsBinding = mastheadsBinding;
        this.endingSoon = endingSoon;
        this.exclusiveOffers = exclusiveOffers;
        this.header = header;
        this.offerNameText = offerNameText;
        this.offerTrackerBinding = offerTrackerBinding;
        this.tvOfferName = tvOfferName;
        this.tvRewardExpDate = tvRewardExpDate;
        this.tvRewardExpDateLayout = tvRewardExpDateLayout;
        this.viewOffer = viewOffer;
    }

    @NonNull
    public static HomeOfferTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeOfferTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeOfferTrackerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_offer_tracker, root, attachToRoot, component);
    }

    @NonNull
    public static HomeOfferTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeOfferTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeOfferTrackerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_offer_tracker, null, false, component);
    }

    public static HomeOfferTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeOfferTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeOfferTrackerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.home_offer_tracker);
    }
}
