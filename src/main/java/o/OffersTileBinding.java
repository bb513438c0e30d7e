package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offers tile layout.
 */
public abstract class OffersTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView title;

  protected OffersTileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView offerImage, Button selectButton, ImageView selectedIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerImage = offerImage;
    this.selectButton = selectButton;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  @NonNull
  public static OffersTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffersTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffersTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffersTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offers_tile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OffersTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OffersTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offers_tile, null, false, component);
  }

  public static OffersTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffersTileBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.offers_tile);
  }
}
