package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of low_balance_banner: the low balance message and its close button.
 */
public final class LowBalanceBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView lowBalanceText;

  private LowBalanceBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView lowBalanceText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lowBalanceText = lowBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowBalanceBannerBinding bind(@NonNull View rootView) {
    ImageView closeButton = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.closeButton);
    TextView lowBalanceText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.lowBalanceText);
    if (closeButton == null || lowBalanceText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(closeButton == null ? com.dunkinbrands.otgo.R.id.closeButton : com.dunkinbrands.otgo.R.id.lowBalanceText));
    }
    return new LowBalanceBannerBinding((LinearLayout) rootView, closeButton, lowBalanceText);
  }
}
