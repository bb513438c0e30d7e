package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the add item popup layout layout.
 */
public abstract class AddItemPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bindItem;

  @NonNull
  public final View bindItemThree;

  @NonNull
  public final View bindItemTwo;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LottieAnimationView itemOneAnimation;

  @NonNull
  public final ImageView itemOneImage;

  @NonNull
  public final LottieAnimationView itemThreeAnimation;

  @NonNull
  public final View itemThreeContainer;

  @NonNull
  public final ImageView itemThreeImage;

  @NonNull
  public final LottieAnimationView itemTwoAnimation;

  @NonNull
  public final View itemTwoContainer;

  @NonNull
  public final ImageView itemTwoImage;

  @NonNull
  public final View recommendationContainer;

  @NonNull
  public final View scrollItemContainer;

  @Bindable
  protected Object message;

  protected AddItemPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View bindItem, View bindItemThree, View bindItemTwo, Button closeButton, ImageView itemImage, LottieAnimationView itemOneAnimation, ImageView itemOneImage, LottieAnimationView itemThreeAnimation, View itemThreeContainer, ImageView itemThreeImage, LottieAnimationView itemTwoAnimation, View itemTwoContainer, ImageView itemTwoImage, View recommendationContainer, View scrollItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindItem = bindItem;
    this.bindItemThree = bindItemThree;
    this.bindItemTwo = bindItemTwo;
    this.closeButton = closeButton;
    this.itemImage = itemImage;
    this.itemOneAnimation = itemOneAnimation;
    this.itemOneImage = itemOneImage;
    this.itemThreeAnimation = itemThreeAnimation;
    this.itemThreeContainer = itemThreeContainer;
    this.itemThreeImage = itemThreeImage;
    this.itemTwoAnimation = itemTwoAnimation;
    this.itemTwoContainer = itemTwoContainer;
    this.itemTwoImage = itemTwoImage;
    this.recommendationContainer = recommendationContainer;
    this.scrollItemContainer = scrollItemContainer;
  }

  public abstract void setMessage(@Nullable Object message);

  /** Shows a recommended item in the first slot: its name describes the slot. */
  public void bindItem(@Nullable com.ixverix.android.sdk.cart.menu.MenuItem item) {
    describeSlot(bindItem, item);
  }

  /** Shows a recommended item in the second slot. */
  public void bindItemTwo(@Nullable com.ixverix.android.sdk.cart.menu.MenuItem item) {
    describeSlot(bindItemTwo, item);
  }

  /** Shows a recommended item in the third slot. */
  public void bindItemThree(@Nullable com.ixverix.android.sdk.cart.menu.MenuItem item) {
    describeSlot(bindItemThree, item);
  }

  private static void describeSlot(View slot, @Nullable com.ixverix.android.sdk.cart.menu.MenuItem item) {
    slot.setTag(item);
    slot.setContentDescription(item == null ? null
        : (item.getDisplayName() != null ? item.getDisplayName() : item.getName()));
  }

  @Nullable
  public Object getMessage() {
    return message;
  }

  @NonNull
  public static AddItemPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddItemPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddItemPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddItemPopupLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_item_popup_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddItemPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddItemPopupLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_item_popup_layout, null, false, component);
  }

  public static AddItemPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddItemPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddItemPopupLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.add_item_popup_layout);
  }
}
