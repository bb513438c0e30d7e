package core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of order_review_prices: the order's price lines (subtotal, tax, tip, deposit,
 * discount, donation, total) with their labels, and the estimate info icon.
 */
public final class OrderReviewPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View priceContainer;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView tipValue;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositValue;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView donationLabel;

  @NonNull
  public final TextView donationValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ImageView estimateInfoIcon;

  private OrderReviewPricesBinding(@NonNull LinearLayout rootView, @NonNull View priceContainer, @NonNull TextView subtotalLabel, @NonNull TextView subtotalValue, @NonNull TextView taxLabel, @NonNull TextView taxValue, @NonNull TextView tipLabel, @NonNull TextView tipValue, @NonNull TextView depositLabel, @NonNull TextView depositValue, @NonNull TextView discountLabel, @NonNull TextView discountValue, @NonNull TextView donationLabel, @NonNull TextView donationValue, @NonNull TextView totalLabel, @NonNull TextView totalValue, @NonNull ImageView estimateInfoIcon) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.taxLabel = taxLabel;
    this.taxValue = taxValue;
    this.tipLabel = tipLabel;
    this.tipValue = tipValue;
    this.depositLabel = depositLabel;
    this.depositValue = depositValue;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.donationLabel = donationLabel;
    this.donationValue = donationValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.estimateInfoIcon = estimateInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewPricesBinding bind(@NonNull View rootView) {
    int[] ids = {com.dunkinbrands.otgo.R.id.priceContainer, com.dunkinbrands.otgo.R.id.subtotalLabel, com.dunkinbrands.otgo.R.id.subtotalValue, com.dunkinbrands.otgo.R.id.taxLabel, com.dunkinbrands.otgo.R.id.taxValue, com.dunkinbrands.otgo.R.id.tipLabel, com.dunkinbrands.otgo.R.id.tipValue, com.dunkinbrands.otgo.R.id.depositLabel, com.dunkinbrands.otgo.R.id.depositValue, com.dunkinbrands.otgo.R.id.discountLabel, com.dunkinbrands.otgo.R.id.discountValue, com.dunkinbrands.otgo.R.id.donationLabel, com.dunkinbrands.otgo.R.id.donationValue, com.dunkinbrands.otgo.R.id.totalLabel, com.dunkinbrands.otgo.R.id.totalValue, com.dunkinbrands.otgo.R.id.estimateInfoIcon};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new OrderReviewPricesBinding((LinearLayout) rootView, (View) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14], (ImageView) views[15]);
  }
}
