package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class MessageAlertItemAddedBindingImpl extends MessageAlertItemAddedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0, new String[] {"message_alert_item_added_discount_alert", "message_alert_item_added_add_item_button_new", "message_alert_item_added_add_item_button", "message_alert_item_added_totals", "message_alert_item_added_estimate_tooltip", "message_alert_item_added_tip_bubble", "message_alert_item_added_donation"}, new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {com.dunkinbrands.otgo.R.layout.message_alert_item_added_discount_alert, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button_new, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button, com.dunkinbrands.otgo.R.layout.message_alert_item_added_totals, com.dunkinbrands.otgo.R.layout.message_alert_item_added_estimate_tooltip, com.dunkinbrands.otgo.R.layout.message_alert_item_added_tip_bubble, com.dunkinbrands.otgo.R.layout.message_alert_item_added_donation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.newOrderTotalHeader, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editButton, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersList, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersHeader, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.stickyHeader, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderItemsList, 13);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.separator, 14);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addItemDivider, 15);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.donationDivider, 16);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.retryButton, 17);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersSection, 18);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tippingSection, 19);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemCount, 20);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemCountContainer, 21);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recommendationHeader, 22);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recommendationSection, 23);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.title, 24);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.productImage, 25);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemLayout, 26);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public MessageAlertItemAddedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private MessageAlertItemAddedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7, (MessageAlertItemAddedAddItemButtonBinding) bindings[3], (MessageAlertItemAddedAddItemButtonNewBinding) bindings[2], (View) bindings[15], (MessageAlertItemAddedDiscountAlertBinding) bindings[1], (MessageAlertItemAddedDonationBinding) bindings[7], (View) bindings[16], (TextView) bindings[9], (MessageAlertItemAddedEstimateTooltipBinding) bindings[5], (TextView) bindings[20], (View) bindings[21], (View) bindings[26], (View) bindings[8], (View) bindings[11], (RecyclerView) bindings[10], (View) bindings[18], (RecyclerView) bindings[13], (ImageView) bindings[25], (TextView) bindings[22], (View) bindings[23], (Button) bindings[17], (View) bindings[14], (View) bindings[12], (MessageAlertItemAddedTipBubbleBinding) bindings[6], (View) bindings[19], (TextView) bindings[24], (MessageAlertItemAddedTotalsBinding) bindings[4]);
    setContainedBinding(this.discountAlert);
    setContainedBinding(this.addItemButtonNew);
    setContainedBinding(this.addItemButton);
    setContainedBinding(this.totals);
    setContainedBinding(this.estimateTooltip);
    setContainedBinding(this.tipBubble);
    setContainedBinding(this.donation);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    discountAlert.invalidateAll();
    addItemButtonNew.invalidateAll();
    addItemButton.invalidateAll();
    totals.invalidateAll();
    estimateTooltip.invalidateAll();
    tipBubble.invalidateAll();
    donation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (discountAlert.hasPendingBindings()) {
      return true;
    }
    if (addItemButtonNew.hasPendingBindings()) {
      return true;
    }
    if (addItemButton.hasPendingBindings()) {
      return true;
    }
    if (totals.hasPendingBindings()) {
      return true;
    }
    if (estimateTooltip.hasPendingBindings()) {
      return true;
    }
    if (tipBubble.hasPendingBindings()) {
      return true;
    }
    if (donation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout expression reads a variable by id here; the typed setters are used instead.
    return false;
  }

  @Override
  public void setEditHandler(@Nullable Object editHandler) {
    this.editHandler = editHandler;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable Object description) {
    this.description = description;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    discountAlert.setLifecycleOwner(lifecycleOwner);
    addItemButtonNew.setLifecycleOwner(lifecycleOwner);
    addItemButton.setLifecycleOwner(lifecycleOwner);
    totals.setLifecycleOwner(lifecycleOwner);
    estimateTooltip.setLifecycleOwner(lifecycleOwner);
    tipBubble.setLifecycleOwner(lifecycleOwner);
    donation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(discountAlert);
    executeBindingsOn(addItemButtonNew);
    executeBindingsOn(addItemButton);
    executeBindingsOn(totals);
    executeBindingsOn(estimateTooltip);
    executeBindingsOn(tipBubble);
    executeBindingsOn(donation);
  }
}
