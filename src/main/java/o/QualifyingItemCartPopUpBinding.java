/*
 * Abstract data binding holder for a pop-up that shows one item's image and name with a confirm
 * button and a close icon. Its constructor stores each view once. inflate creates the layout
 * through the data binding machinery with the default binding component and returns the typed
 * binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class QualifyingItemCartPopUpBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView itemName;

  protected QualifyingItemCartPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ImageView closeIcon, ImageView itemImage,
      LinearLayoutCompat container, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.itemImage = itemImage;
    this.container = container;
    this.itemName = itemName;
  }

  @NonNull
  public static QualifyingItemCartPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both entry points inflate the same layout in the
    // same way.
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualifyingItemCartPopUpBinding inflateDeprecated(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attach false, so the returned root is detached and the caller must add
    // it to a window or container.
    return ViewDataBinding.<QualifyingItemCartPopUpBinding>inflateInternal(inflater, R.layout.qualifying_item_cart_pop_up, null, false, component);
  }
}
