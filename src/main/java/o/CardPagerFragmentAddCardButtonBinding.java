package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the card pager fragment add card button part of a screen.
 */
public abstract class CardPagerFragmentAddCardButtonBinding extends ViewDataBinding {
  @Bindable
  protected Object clickListener;

  protected CardPagerFragmentAddCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CardPagerFragmentAddCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPagerFragmentAddCardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPagerFragmentAddCardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPagerFragmentAddCardButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_pager_fragment_add_card_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPagerFragmentAddCardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardPagerFragmentAddCardButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_pager_fragment_add_card_button, null, false, component);
  }

  public static CardPagerFragmentAddCardButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPagerFragmentAddCardButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPagerFragmentAddCardButtonBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.card_pager_fragment_add_card_button);
  }
}
