package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of the card pager fragment layout.
 */
public abstract class CardPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardPagerFragmentAddCardButtonBinding addCardButton;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ViewPager cardPager;

  @NonNull
  public final View emptyStateLayout;

  @NonNull
  public final CardPagerFragmentEnrollContainerBinding enrollContainer;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView noCardsText;

  @NonNull
  public final View noCardsView;

  @NonNull
  public final View registeredMessage;

  protected CardPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardPagerFragmentAddCardButtonBinding addCardButton, View bottomView, ViewPager cardPager, View emptyStateLayout, CardPagerFragmentEnrollContainerBinding enrollContainer, View headerView, TextView noCardsText, View noCardsView, View registeredMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.bottomView = bottomView;
    this.cardPager = cardPager;
    this.emptyStateLayout = emptyStateLayout;
    this.enrollContainer = enrollContainer;
    this.headerView = headerView;
    this.noCardsText = noCardsText;
    this.noCardsView = noCardsView;
    this.registeredMessage = registeredMessage;
  }

  @NonNull
  public static CardPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPagerFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_pager_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardPagerFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_pager_fragment, null, false, component);
  }

  public static CardPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPagerFragmentBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.card_pager_fragment);
  }
}
