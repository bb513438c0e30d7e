package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the manage payments debit cards layout.
 */
public abstract class ManagePaymentsDebitCardsBinding extends ViewDataBinding {
  protected ManagePaymentsDebitCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ManagePaymentsDebitCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagePaymentsDebitCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagePaymentsDebitCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagePaymentsDebitCardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_payments_debit_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagePaymentsDebitCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagePaymentsDebitCardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_payments_debit_cards, null, false, component);
  }

  public static ManagePaymentsDebitCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagePaymentsDebitCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagePaymentsDebitCardsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.manage_payments_debit_cards);
  }
}
