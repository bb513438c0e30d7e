package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment delivery faq layout.
 */
public abstract class FragmentDeliveryFaqBinding extends ViewDataBinding {
  @NonNull
  public final View faqToggle;

  @Bindable
  protected Object viewModel;

  protected FragmentDeliveryFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, View faqToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqToggle = faqToggle;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDeliveryFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryFaqBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_delivery_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryFaqBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_delivery_faq, null, false, component);
  }

  public static FragmentDeliveryFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryFaqBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_delivery_faq);
  }
}
