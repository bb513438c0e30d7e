package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the card pager fragment enroll container part of a screen.
 */
public abstract class CardPagerFragmentEnrollContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button enrollButton;

  @NonNull
  public final TextView messageText;

  protected CardPagerFragmentEnrollContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button enrollButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollButton = enrollButton;
    this.messageText = messageText;
  }

  @NonNull
  public static CardPagerFragmentEnrollContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPagerFragmentEnrollContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPagerFragmentEnrollContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPagerFragmentEnrollContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_pager_fragment_enroll_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPagerFragmentEnrollContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardPagerFragmentEnrollContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_pager_fragment_enroll_container, null, false, component);
  }

  public static CardPagerFragmentEnrollContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPagerFragmentEnrollContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPagerFragmentEnrollContainerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.card_pager_fragment_enroll_container);
  }
}
