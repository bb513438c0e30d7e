/*
 * Flow layout that renders a fixed menu of action rows for one gift card, each inflated from a
 * data-binding layout and labelled from labelIds by its index. Callers must call
 * setGiftCardRowListener before populateRows, because populateRows reads the card's balance and
 * each row's click hands the card and the row index to the listener. Index 3 shows auto-reload
 * status and index 6 is the delete row, and isAutoReloadRow and isDeleteRow let a listener map a
 * clicked index back to those roles.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.dunkinbrands.otgo.R;

import o.GiftCardRowBinding;
import o.GiftCardRowListener;

import org.apmem.tools.layouts.FlowLayout;

public class GiftCardExtendedView extends FlowLayout {

  private final int rowCount = 7;
  private final int autoReloadRow = 3;
  private final int deleteRow = 6;
  /**
   * Row labels by row index; its length must stay equal to rowCount, since populateRows reads
   * every index from 0 to rowCount - 1.
   */
  private int[] labelIds = {
      R.string.make_primary,
      R.string.addValue,
      R.string.payNow,
      R.string.auto_reload_on,
      R.string.dd_cards_transaction_history,
      R.string.merge_balance_to_primary,
      R.string.delete_this_card
  };

  private Context context;
  private FlowLayout container;
  private GiftCardRowListener listener;
  private GiftCard giftCard;

  public GiftCardExtendedView(Context context) {
    super(context);
    this.context = context;
    setupContainer();
  }

  public GiftCardExtendedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setupContainer();
  }

  public GiftCardExtendedView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    setupContainer();
  }

  private void setupContainer() {
    container = this;
  }

  public void setGiftCardRowListener(GiftCard giftCard, GiftCardRowListener listener) {
    this.listener = listener;
    this.giftCard = giftCard;
  }

  public void populateRows() {
    // Clearing first lets populateRows run again after the card changes without duplicating rows.
    container.removeAllViews();
    for(int i = 0; i < rowCount; i++) {
      // && binds tighter than ||, so exactly one of rows 5 and 6 is shown: 6 when the balance is
      // not positive, 5 when it is.
      if(i == 6 && giftCard.getBalance() > 0 || i == 5 && giftCard.getBalance() <= 0)
        continue;
      GiftCardRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_card_extented_layout, container, false);
      binding.setLabel(context.getString(labelIds[i]));
      binding.setIndex(i);
      binding.setParentView(this);
      binding.setGiftCard(giftCard);
      // Rows 0 and 6 hide their divider, while row 5, shown instead of 6 when the balance is
      // positive, keeps it.
      if(i == 0 || i == 6)
        binding.divider.setVisibility(GONE);
      if(i == 0) {
        binding.title.setTextColor(context.getColor(R.color.primary_dark));
        binding.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNovaBold.otf"));
      }
      if(i == autoReloadRow) {
        binding.statusText.setText(giftCard.getAutoReloadSettings().isEnabled() ?
            context.getString(R.string.auto_reload_on) :
            context.getString(R.string.autoReload));
        binding.statusText.setContentDescription(giftCard.getAutoReloadSettings().isEnabled() ?
                context.getString(R.string.auto_reload_on) :
                context.getString(R.string.autoReload));
      }
      // Copied to an effectively final local because the lambda cannot capture the loop variable,
      // which changes on each pass.
      int index = i;
      binding.rowView.setOnClickListener(v -> listener.onRowClicked(giftCard, index));
      container.addView(binding.getRoot());
    }
  }

  public boolean isAutoReloadRow(int index) {
    return index == autoReloadRow;
  }

  public boolean isDeleteRow(int index) {
    return index == deleteRow;
  }
}
