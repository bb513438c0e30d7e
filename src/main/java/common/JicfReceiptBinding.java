package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the jicf receipt layout.
 */
public abstract class JicfReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView learnMoreView;

  @Nullable
  protected JicfReceiptViewModel mViewModel;

  /** The receipt's state; the screen reads its taps and texts. */
  public void setViewModel(@Nullable JicfReceiptViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public JicfReceiptViewModel getViewModel() {
    return mViewModel;
  }

  protected JicfReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView learnMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreView = learnMoreView;
  }

  @NonNull
  public static JicfReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JicfReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JicfReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JicfReceiptBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.jicf_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JicfReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JicfReceiptBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.jicf_receipt, null, false, component);
  }

  public static JicfReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JicfReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (JicfReceiptBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.jicf_receipt);
  }
}
