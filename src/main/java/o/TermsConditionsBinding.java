package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the terms conditions layout.
 */
public abstract class TermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  protected TermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsConditionsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.terms_conditions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TermsConditionsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.terms_conditions, null, false, component);
  }

  public static TermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsConditionsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.terms_conditions);
  }
}
