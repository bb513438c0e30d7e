package app;

import common.OrderConfirmationViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mparticle.rokt.RoktEmbeddedView;

/**
 * Binding of the order_confirmation_layout layout: its views with ids and its variables.
 */
public abstract class OrderConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final RoktEmbeddedView RoktEmbedded1;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final ConstraintLayout bottomTextLayout;
    @NonNull
    public final AppCompatTextView noticeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView calender;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView changeIcon;
    @NonNull
    public final AppCompatTextView defaultPayment;
    @NonNull
    public final DefaultPaymentAlertBinding defaultPaymentAlert;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final LinearLayoutCompat estContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    @NonNull
    public final FrameLayout jicfContainer;
    @NonNull
    public final LinearLayoutCompat locationContainer;
    @NonNull
    public final AppCompatTextView linkText;
    @NonNull
    public final AppCompatTextView changeText;
    @NonNull
    public final AppCompatTextView alternateText;
    @NonNull
    public final AppCompatTextView paymentDetails;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paymentType;
    @NonNull
    public final LinearLayoutCompat pickUpContainer;
    @NonNull
    public final TextBindingBase pickUpTimeTipBubble;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView pointEarn;
    @NonNull
    public final AppCompatTextView priceDiscount;
    @NonNull
    public final FrameLayout scheduleReceiptFragmentContainer;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView locationText;
    @NonNull
    public final AppCompatTextView titleHeader;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatTextView tvThankYou;
    @NonNull
    public final AppCompatTextView linkActionText;

    @Bindable
    protected OrderConfirmationViewModel viewModel;

    protected OrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, RoktEmbeddedView RoktEmbedded1, LinearLayoutCompat actionLayout, ConstraintLayout bottomTextLayout, AppCompatTextView noticeText, androidx.appcompat.widget.AppCompatImageView calender, AppCompatTextView detailText, AppCompatTextView actionText, androidx.appcompat.widget.AppCompatImageView changeIcon, AppCompatTextView defaultPayment, DefaultPaymentAlertBinding defaultPaymentAlert, AppCompatTextView messageText, LinearLayoutCompat estContainer, androidx.appcompat.widget.AppCompatImageView headerIcon, FrameLayout jicfContainer, LinearLayoutCompat locationContainer, AppCompatTextView linkText, AppCompatTextView changeText, AppCompatTextView alternateText, AppCompatTextView paymentDetails, LinearLayoutCompat infoLayout, androidx.appcompat.widget.AppCompatImageView paymentType, LinearLayoutCompat pickUpContainer, TextBindingBase pickUpTimeTipBubble, AppCompatTextView subtitleText, AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatImageView statusIcon, AppCompatTextView pointEarn, AppCompatTextView priceDiscount, FrameLayout scheduleReceiptFragmentContainer, LinearLayoutCompat rootLayout, AppCompatTextView addressText, AppCompatTextView locationText, AppCompatTextView titleHeader, AppCompatTextView summaryText, AppCompatTextView tvThankYou, AppCompatTextView linkActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RoktEmbedded1 = RoktEmbedded1;
        this.actionLayout = actionLayout;
        this.bottomTextLayout = bottomTextLayout;
        this.noticeText = noticeText;
        this.calender = calender;
        this.detailText = detailText;
        this.actionText = actionText;
        this.changeIcon = changeIcon;
        this.defaultPayment = defaultPayment;
        this.defaultPaymentAlert = defaultPaymentAlert;
        this.messageText = messageText;
        this.estContainer = estContainer;
        this.headerIcon = headerIcon;
        this.jicfContainer = jicfContainer;
        this.locationContainer = locationContainer;
        this.linkText = linkText;
        this.changeText = changeText;
        this.alternateText = alternateText;
        this.paymentDetails = paymentDetails;
        this.infoLayout = infoLayout;
        this.paymentType = paymentType;
        this.pickUpContainer = pickUpContainer;
        this.pickUpTimeTipBubble = pickUpTimeTipBubble;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.statusIcon = statusIcon;
        this.pointEarn = pointEarn;
        this.priceDiscount = priceDiscount;
        this.scheduleReceiptFragmentContainer = scheduleReceiptFragmentContainer;
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.locationText = locationText;
        this.titleHeader = titleHeader;
        this.summaryText = summaryText;
        this.tvThankYou = tvThankYou;
        this.linkActionText = linkActionText;
    }

    public abstract void setViewModel(@Nullable OrderConfirmationViewModel viewModel);

    @Nullable
    public OrderConfirmationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_confirmation_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_confirmation_layout, null, false, component);
    }

    public static OrderConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmationBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_confirmation_layout);
    }
}
