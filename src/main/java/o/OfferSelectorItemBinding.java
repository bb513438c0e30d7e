package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.CheckBoxBindingBase;

/**
 * Binding of the offer_selector_item layout: its views with ids and its variables.
 */
public abstract class OfferSelectorItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView activateOffer;
    @NonNull
    public final LinearLayoutCompat boostedExclusiveStatus;
    @NonNull
    public final View boostedExclusiveStatusMarginTop;
    @NonNull
    public final View bottomSideColor;
    @NonNull
    public final LinearLayoutCompat details;
    @NonNull
    public final FrameLayout endingSoon;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final LinearLayoutCompat ivArrowLayout;
    @NonNull
    public final AppCompatImageView ivInformation;
    @NonNull
    public final View leftSideColor;
    @NonNull
    public final LinearLayoutCompat offerItem;
    @NonNull
    public final RelativeLayout offerItemLay;
    @NonNull
    public final CheckBoxBindingBase INotificationSideChannelStubProxy;
    @NonNull
    public final View rightSideColor;
    @NonNull
    public final View topSideColor;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvFooter;
    @NonNull
    public final AppCompatImageView tvIcon;

    protected OfferSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView activateOffer, LinearLayoutCompat boostedExclusiveStatus, View boostedExclusiveStatusMarginTop, View bottomSideColor, LinearLayoutCompat details, FrameLayout endingSoon, AppCompatImageView ivArrow, LinearLayoutCompat ivArrowLayout, AppCompatImageView ivInformation, View leftSideColor, LinearLayoutCompat offerItem, RelativeLayout offerItemLay, CheckBoxBindingBase INotificationSideChannelStubProxy, View rightSideColor, View topSideColor, AppCompatTextView tvDesc, AppCompatTextView tvFooter, AppCompatImageView tvIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateOffer = activateOffer;
        this.boostedExclusiveStatus = boostedExclusiveStatus;
        this.boostedExclusiveStatusMarginTop = boostedExclusiveStatusMarginTop;
        this.bottomSideColor = bottomSideColor;
        this.details = details;
        this.endingSoon = endingSoon;
        this.ivArrow = ivArrow;
        this.ivArrowLayout = ivArrowLayout;
        this.ivInformation = ivInformation;
        this.leftSideColor = leftSideColor;
        this.offerItem = offerItem;
        this.offerItemLay = offerItemLay;
        this.INotificationSideChannelStubProxy = INotificationSideChannelStubProxy;
        this.rightSideColor = rightSideColor;
        this.topSideColor = topSideColor;
        this.tvDesc = tvDesc;
        this.tvFooter = tvFooter;
        this.tvIcon = tvIcon;
    }

    @NonNull
    public static OfferSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferSelectorItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_selector_item, root, attachToRoot, component);
    }

    @NonNull
    public static OfferSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OfferSelectorItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_selector_item, null, false, component);
    }

    public static OfferSelectorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfferSelectorItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.offer_selector_item);
    }
}
