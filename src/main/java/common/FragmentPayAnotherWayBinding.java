package common;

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
 * Binding of the fragment pay another way layout.
 */
public abstract class FragmentPayAnotherWayBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardButton;

  @NonNull
  public final View boostedView;

  @NonNull
  public final ImageView cupImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView loyaltyIdText;

  @NonNull
  public final View notBoostedView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final View scrollContainer;

  protected FragmentPayAnotherWayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addCardButton, View boostedView, ImageView cupImage, TextView descriptionText, TextView loyaltyIdText, View notBoostedView, ImageView qrCodeImage, View scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.boostedView = boostedView;
    this.cupImage = cupImage;
    this.descriptionText = descriptionText;
    this.loyaltyIdText = loyaltyIdText;
    this.notBoostedView = notBoostedView;
    this.qrCodeImage = qrCodeImage;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static FragmentPayAnotherWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayAnotherWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayAnotherWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayAnotherWayBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_pay_another_way, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPayAnotherWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayAnotherWayBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_pay_another_way, null, false, component);
  }

  public static FragmentPayAnotherWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayAnotherWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayAnotherWayBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_pay_another_way);
  }
}
