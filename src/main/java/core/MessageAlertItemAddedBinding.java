package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the message alert item added layout.
 */
public abstract class MessageAlertItemAddedBinding extends ViewDataBinding {
  @NonNull
  public final MessageAlertItemAddedAddItemButtonBinding addItemButton;

  @NonNull
  public final MessageAlertItemAddedAddItemButtonNewBinding addItemButtonNew;

  @NonNull
  public final View addItemDivider;

  @NonNull
  public final MessageAlertItemAddedDiscountAlertBinding discountAlert;

  @NonNull
  public final MessageAlertItemAddedDonationBinding donation;

  @NonNull
  public final View donationDivider;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final MessageAlertItemAddedEstimateTooltipBinding estimateTooltip;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final View itemCountContainer;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final View newOrderTotalHeader;

  @NonNull
  public final View offersHeader;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final View offersSection;

  @NonNull
  public final RecyclerView orderItemsList;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView recommendationHeader;

  @NonNull
  public final View recommendationSection;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final View separator;

  @NonNull
  public final View stickyHeader;

  @NonNull
  public final MessageAlertItemAddedTipBubbleBinding tipBubble;

  @NonNull
  public final View tippingSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final MessageAlertItemAddedTotalsBinding totals;

  @Bindable
  protected Object editHandler;

  @Bindable
  protected Object description;

  protected MessageAlertItemAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, MessageAlertItemAddedAddItemButtonBinding addItemButton, MessageAlertItemAddedAddItemButtonNewBinding addItemButtonNew, View addItemDivider, MessageAlertItemAddedDiscountAlertBinding discountAlert, MessageAlertItemAddedDonationBinding donation, View donationDivider, TextView editButton, MessageAlertItemAddedEstimateTooltipBinding estimateTooltip, TextView itemCount, View itemCountContainer, View itemLayout, View newOrderTotalHeader, View offersHeader, RecyclerView offersList, View offersSection, RecyclerView orderItemsList, ImageView productImage, TextView recommendationHeader, View recommendationSection, Button retryButton, View separator, View stickyHeader, MessageAlertItemAddedTipBubbleBinding tipBubble, View tippingSection, TextView title, MessageAlertItemAddedTotalsBinding totals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemButton = addItemButton;
    this.addItemButtonNew = addItemButtonNew;
    this.addItemDivider = addItemDivider;
    this.discountAlert = discountAlert;
    this.donation = donation;
    this.donationDivider = donationDivider;
    this.editButton = editButton;
    this.estimateTooltip = estimateTooltip;
    this.itemCount = itemCount;
    this.itemCountContainer = itemCountContainer;
    this.itemLayout = itemLayout;
    this.newOrderTotalHeader = newOrderTotalHeader;
    this.offersHeader = offersHeader;
    this.offersList = offersList;
    this.offersSection = offersSection;
    this.orderItemsList = orderItemsList;
    this.productImage = productImage;
    this.recommendationHeader = recommendationHeader;
    this.recommendationSection = recommendationSection;
    this.retryButton = retryButton;
    this.separator = separator;
    this.stickyHeader = stickyHeader;
    this.tipBubble = tipBubble;
    this.tippingSection = tippingSection;
    this.title = title;
    this.totals = totals;
  }

  public abstract void setEditHandler(@Nullable Object editHandler);

  @Nullable
  public Object getEditHandler() {
    return editHandler;
  }

  public abstract void setDescription(@Nullable Object description);

  @Nullable
  public Object getDescription() {
    return description;
  }

  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added, null, false, component);
  }

  public static MessageAlertItemAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added);
  }
}
