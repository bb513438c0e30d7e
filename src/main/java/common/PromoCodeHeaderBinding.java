package common;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of promo_code_header: the sub header above the promo code field.
 */
public final class PromoCodeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subHeaderText;

  private PromoCodeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView subHeaderText) {
    this.rootView = rootView;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeHeaderBinding bind(@NonNull View rootView) {
    TextView subHeaderText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.subHeaderText);
    if (subHeaderText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.dunkinbrands.otgo.R.id.subHeaderText));
    }
    return new PromoCodeHeaderBinding((LinearLayout) rootView, subHeaderText);
  }
}
