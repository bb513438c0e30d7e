package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the manage card fragment layout.
 */
public abstract class ManageCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ManageCardFragmentAddCardButtonBinding addCardButton;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final ManageCardFragmentEnrollContainerBinding enrollContainer;

  @NonNull
  public final View enrollLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View noCardsView;

  @NonNull
  public final View registeredMessage;

  protected ManageCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ManageCardFragmentAddCardButtonBinding addCardButton, RecyclerView cardsRecycler, ManageCardFragmentEnrollContainerBinding enrollContainer, View enrollLayout, View footer, TextView messageText, View noCardsView, View registeredMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cardsRecycler = cardsRecycler;
    this.enrollContainer = enrollContainer;
    this.enrollLayout = enrollLayout;
    this.footer = footer;
    this.messageText = messageText;
    this.noCardsView = noCardsView;
    this.registeredMessage = registeredMessage;
  }

  @NonNull
  public static ManageCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageCardFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_card_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageCardFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_card_fragment, null, false, component);
  }

  public static ManageCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageCardFragmentBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.manage_card_fragment);
  }
}
