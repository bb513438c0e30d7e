package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.GuestHeaderLayoutBinding;

/**
 * Binding of the header_offers_guest layout: its views with ids and its variables.
 */
public abstract class HeaderOffersGuestBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat guestBenefitRewardLayout;
    @NonNull
    public final GuestHeaderLayoutBinding headerBinding;
    @NonNull
    public final AppCompatTextView guestLearnMore;
    @NonNull
    public final LinearLayoutCompat guestMasthead;
    @NonNull
    public final AppCompatTextView guestMastheadDescr;
    @NonNull
    public final AppCompatTextView guestMastheadTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconHamburger;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView seeBenefitRewardNewIcon;

    protected HeaderOffersGuestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat guestBenefitRewardLayout, GuestHeaderLayoutBinding headerBinding, AppCompatTextView guestLearnMore, LinearLayoutCompat guestMasthead, AppCompatTextView guestMastheadDescr, AppCompatTextView guestMastheadTitle, androidx.appcompat.widget.AppCompatImageView iconHamburger, androidx.appcompat.widget.AppCompatImageView seeBenefitRewardNewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestBenefitRewardLayout = guestBenefitRewardLayout;
        this.headerBinding = headerBinding;
        this.guestLearnMore = guestLearnMore;
        this.guestMasthead = guestMasthead;
        this.guestMastheadDescr = guestMastheadDescr;
        this.guestMastheadTitle = guestMastheadTitle;
        this.iconHamburger = iconHamburger;
        this.seeBenefitRewardNewIcon = seeBenefitRewardNewIcon;
    }

    @NonNull
    public static HeaderOffersGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderOffersGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderOffersGuestBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_offers_guest, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderOffersGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderOffersGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderOffersGuestBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_offers_guest, null, false, component);
    }

    public static HeaderOffersGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderOffersGuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderOffersGuestBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.header_offers_guest);
    }
}
