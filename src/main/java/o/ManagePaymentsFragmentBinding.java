package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsFragment;

import common.ManagePaymentsViewModel;

/**
 * Abstract binding for the manage-payments layout; a subclass supplies the two variable setters
 * below.
 */
public abstract class ManagePaymentsFragmentBinding
  extends ViewDataBinding
{
  /**
   * Bindable variables, read by the layout expressions and written through the setters below.
   */
  @Bindable
  protected ManagePaymentsViewModel mPaymentsViewModel;
  @Bindable
  protected ManagePaymentsFragment.ClickHandlers mClickHandlers;
  public final ImageView addDdCardPlusView;
  public final Button addFundsButton;
  public final ImageView autoReloadBottomDivider;
  public final ConstraintLayout autoReloadEditLayout;
  public final TextView autoReloadText;
  public final LinearLayout autoReloadLinearLayout;
  public final ImageView autoReloadRightArrow;
  public final TextView autoReloadStatusText;
  public final LinearLayout cardContainer;
  public final TextView balanceAsOfText;
  public final ImageView cardDesignImage;
  public final ImageView ddCardDivider;
  public final ImageView cardImage;
  public final LinearLayoutCompat ddCardImageLayout;
  public final TextView balanceText;
  public final TextView cardNumberText;
  public final ImageView ddcardStarImage;
  public final ImageView deleteDivider;
  public final ConstraintLayout deleteLayout;
  public final ImageView deleteImage;
  public final TextView deleteText;
  public final TextView designText;
  public final ImageView addCardDivider;
  public final RelativeLayout addCardLayout;
  public final TextView lowBalanceText;
  public final NestedScrollView scrollView;
  public final TextView payNowText;
  public final ImageView refreshImage;
  public final ImageButton saveToAndroidPayButton;
  public final LinearLayout nonDefaultCardLayout;
  public final ImageView infoIcon;
  public final ImageView transactionHistoryBottomDivider;
  public final ConstraintLayout transactionHistoryLayout;
  public final ImageView transactionHistoryRightArrow;
  public final TextView transactionHistoryText;
  public final View normalBalanceView;

  /**
   * Views arrive in this fixed order, matching the field list. Many parameters share a type, so
   * swapping two of them still compiles but wires the wrong view to a field.
   */
  protected ManagePaymentsFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView addDdCardPlusView, Button addFundsButton, ImageView autoReloadBottomDivider, ConstraintLayout autoReloadEditLayout, TextView autoReloadText, LinearLayout autoReloadLinearLayout, ImageView autoReloadRightArrow, TextView autoReloadStatusText, LinearLayout cardContainer, TextView balanceAsOfText, ImageView cardDesignImage, ImageView ddCardDivider, ImageView cardImage, LinearLayoutCompat ddCardImageLayout, TextView balanceText, TextView cardNumberText, ImageView ddcardStarImage, ImageView deleteDivider, ConstraintLayout deleteLayout, ImageView deleteImage, TextView deleteText, TextView designText, ImageView addCardDivider, RelativeLayout addCardLayout, TextView lowBalanceText, NestedScrollView scrollView, TextView payNowText, ImageView refreshImage, ImageButton saveToAndroidPayButton, LinearLayout nonDefaultCardLayout, ImageView infoIcon, ImageView transactionHistoryBottomDivider, ConstraintLayout transactionHistoryLayout, ImageView transactionHistoryRightArrow, TextView transactionHistoryText, View normalBalanceView)
  {
    super(bindingComponent, root, localFieldCount);
    this.addDdCardPlusView = addDdCardPlusView;
    this.addFundsButton = addFundsButton;
    this.autoReloadBottomDivider = autoReloadBottomDivider;
    this.autoReloadEditLayout = autoReloadEditLayout;
    this.autoReloadText = autoReloadText;
    this.autoReloadLinearLayout = autoReloadLinearLayout;
    this.autoReloadRightArrow = autoReloadRightArrow;
    this.autoReloadStatusText = autoReloadStatusText;
    this.cardContainer = cardContainer;
    this.balanceAsOfText = balanceAsOfText;
    this.cardDesignImage = cardDesignImage;
    this.ddCardDivider = ddCardDivider;
    this.cardImage = cardImage;
    this.ddCardImageLayout = ddCardImageLayout;
    this.balanceText = balanceText;
    this.cardNumberText = cardNumberText;
    this.ddcardStarImage = ddcardStarImage;
    this.deleteDivider = deleteDivider;
    this.deleteLayout = deleteLayout;
    this.deleteImage = deleteImage;
    this.deleteText = deleteText;
    this.designText = designText;
    this.addCardDivider = addCardDivider;
    this.addCardLayout = addCardLayout;
    this.lowBalanceText = lowBalanceText;
    this.scrollView = scrollView;
    this.payNowText = payNowText;
    this.refreshImage = refreshImage;
    this.saveToAndroidPayButton = saveToAndroidPayButton;
    this.nonDefaultCardLayout = nonDefaultCardLayout;
    this.infoIcon = infoIcon;
    this.transactionHistoryBottomDivider = transactionHistoryBottomDivider;
    this.transactionHistoryLayout = transactionHistoryLayout;
    this.transactionHistoryRightArrow = transactionHistoryRightArrow;
    this.transactionHistoryText = transactionHistoryText;
    this.normalBalanceView = normalBalanceView;
  }

  public static ManagePaymentsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagePaymentsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ManagePaymentsFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_manage_payments, null, false, component);
  }

  /**
   * Accepts null; the view model may be cleared.
   */
  public abstract void setPaymentsViewModel(@Nullable ManagePaymentsViewModel viewModel);

  /**
   * Accepts null; the click handlers may be cleared.
   */
  public abstract void setClickHandlers(@Nullable ManagePaymentsFragment.ClickHandlers clickHandlers);

  @Nullable
  public ManagePaymentsViewModel getPaymentsViewModel() {
    return mPaymentsViewModel;
  }

  @Nullable
  public ManagePaymentsFragment.ClickHandlers getClickHandlers() {
    return mClickHandlers;
  }
}
