/*
 * Base binding for the auto-reload payment fragment layout. It exposes the layout's views as final
 * fields and declares the presenter and click handler as bindable variables, whose setters a
 * subclass supplies. The static inflate methods go through ViewDataBinding.inflateInternal with
 * the hpp_fragment_auto_reload_payment layout, no parent and no attach, so the caller adds the
 * returned root to its own hierarchy.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppAutoReloadPaymentFragment;

public abstract class HppAutoReloadPaymentFragmentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included add-card layout, held as its own nested binding instead of a plain view.
   */
  @NonNull
  public final AddCreditDebitCardPinkArrowBinding addCardLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View separatorView;

  /**
   * Set through setPresenter, which accepts null.
   */
  @Bindable
  protected AutoReloadPaymentPresenter presenter;

  @Bindable
  protected HppAutoReloadPaymentFragment.ClickHandler clickHandler;

  /**
   * The views arrive already resolved from the inflated layout, so the constructor only stores
   * them; _localFieldCount goes to the base class for its observed-field slots.
   */
  protected HppAutoReloadPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddCreditDebitCardPinkArrowBinding addCardLayout,
      AppCompatTextView titleText, AppCompatImageView iconImageView, ConstraintLayout paymentContainer,
      AppCompatTextView subtitleTextView, AppCompatImageView icon, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardLayout = addCardLayout;
    this.titleText = titleText;
    this.iconImageView = iconImageView;
    this.paymentContainer = paymentContainer;
    this.subtitleTextView = subtitleTextView;
    this.icon = icon;
    this.separatorView = separatorView;
  }

  public abstract void setPresenter(@Nullable AutoReloadPaymentPresenter presenter);

  public abstract void setClickHandler(@Nullable HppAutoReloadPaymentFragment.ClickHandler listener);

  @NonNull
  public static HppAutoReloadPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HppAutoReloadPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the returned root is not attached to any view
    // yet.
    return ViewDataBinding.<HppAutoReloadPaymentFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_fragment_auto_reload_payment, null, false, _bindingComponent);
  }
}
