package o;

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

/**
 * Binding of the gift card layout layout.
 */
public abstract class GiftCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoReloadText;

  @NonNull
  public final TextView balanceDateText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Button firstActionButton;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final Button secondActionButton;

  @NonNull
  public final Button secondaryButton;

  @Bindable
  protected Object actions;

  protected GiftCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView autoReloadText, TextView balanceDateText, TextView balanceText, ImageView cardImage, Button firstActionButton, ImageView loadingAnimation, Button primaryButton, ImageView refreshIcon, Button secondActionButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReloadText = autoReloadText;
    this.balanceDateText = balanceDateText;
    this.balanceText = balanceText;
    this.cardImage = cardImage;
    this.firstActionButton = firstActionButton;
    this.loadingAnimation = loadingAnimation;
    this.primaryButton = primaryButton;
    this.refreshIcon = refreshIcon;
    this.secondActionButton = secondActionButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setActions(@Nullable Object actions);

  @Nullable
  public Object getActions() {
    return actions;
  }

  @NonNull
  public static GiftCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftCardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.gift_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftCardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.gift_card_layout, null, false, component);
  }

  public static GiftCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftCardLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.gift_card_layout);
  }
}
