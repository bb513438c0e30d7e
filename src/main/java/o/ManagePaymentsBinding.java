package o;

import common.ManagePaymentsViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsFragment;

/**
 * Binds the manage payments screen. It has no variables, so it only maps views.
 */
public class ManagePaymentsBinding extends AbstractManagePaymentsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * One ID-only view at index 1 plus the root at 0, so mapBindings gets two slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        ManagePaymentsBinding.viewIdMap.put(R.id.manage_payments_details_container, 1);
    }

    public ManagePaymentsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, ManagePaymentsBinding.includedLayouts, ManagePaymentsBinding.viewIdMap));
    }

    private ManagePaymentsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The container view goes to the base class. 0 means no observed local fields.
        super(dataBindingComponent, view, 0, (FragmentContainerView)array[1]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the full-rebind bit 0x1 is the only flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flag makes hasPendingBindings return false after
        // a pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Abstract binding for the manage-payments layout; a subclass supplies the two variable setters
     * below.
     */
    public abstract static class ManagePaymentsContentBinding
      extends ViewDataBinding
    {
      /**
       * Bindable variables, read by the layout expressions and written through the setters below.
       */
      @Bindable
      protected ManagePaymentsViewModel paymentsViewModel;
      @Bindable
      protected ManagePaymentsFragment.Handler handler;
      public final ImageView addCardArrow;
      public final Button addCardButton;
      public final ImageView addCardIcon;
      public final ConstraintLayout addCardLayout;
      public final TextView addCardText;
      public final LinearLayout cardListContainer;
      public final ImageView cardIcon;
      public final TextView cardTitle;
      public final LinearLayout cardsSection;
      public final TextView cardsHeader;
      public final ImageView checkmarkIcon;
      public final ImageView closeButton;
      public final ImageView defaultIcon;
      public final LinearLayoutCompat defaultPaymentLayout;
      public final TextView defaultPaymentText;
      public final TextView emptyStateText;
      public final ImageView editButton;
      public final ImageView giftCardIcon;
      public final ConstraintLayout giftCardLayout;
      public final ImageView giftCardArrow;
      public final TextView giftCardText;
      public final TextView footer;
      public final ImageView headerImage;
      public final RelativeLayout cardContainer;
      public final TextView header;
      public final NestedScrollView nestedScrollView;
      public final TextView noCard;
      public final ImageView noCardIcon;
      public final ImageButton backButton;
      public final LinearLayout paymentMethodList;
      public final ImageView walletIcon;
      public final ImageView walletArrow;
      public final ConstraintLayout walletLayout;
      public final ImageView removeButton;
      public final TextView title;
      public final View separator;

      /**
       * Views arrive in this fixed order, matching the field list. Many parameters share a type, so
       * swapping two of them still compiles but wires the wrong view to a field.
       */
      protected ManagePaymentsContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView addCardArrow, Button addCardButton, ImageView addCardIcon, ConstraintLayout addCardLayout, TextView addCardText, LinearLayout cardListContainer, ImageView cardIcon, TextView cardTitle, LinearLayout cardsSection, TextView cardsHeader, ImageView checkmarkIcon, ImageView closeButton, ImageView defaultIcon, LinearLayoutCompat defaultPaymentLayout, TextView defaultPaymentText, TextView emptyStateText, ImageView editButton, ImageView giftCardIcon, ConstraintLayout giftCardLayout, ImageView giftCardArrow, TextView giftCardText, TextView footer, ImageView headerImage, RelativeLayout cardContainer, TextView header, NestedScrollView nestedScrollView, TextView noCard, ImageView noCardIcon, ImageButton backButton, LinearLayout paymentMethodList, ImageView walletIcon, ImageView walletArrow, ConstraintLayout walletLayout, ImageView removeButton, TextView title, View separator)
      {
        super(bindingComponent, root, localFieldCount);
        this.addCardArrow = addCardArrow;
        this.addCardButton = addCardButton;
        this.addCardIcon = addCardIcon;
        this.addCardLayout = addCardLayout;
        this.addCardText = addCardText;
        this.cardListContainer = cardListContainer;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardsSection = cardsSection;
        this.cardsHeader = cardsHeader;
        this.checkmarkIcon = checkmarkIcon;
        this.closeButton = closeButton;
        this.defaultIcon = defaultIcon;
        this.defaultPaymentLayout = defaultPaymentLayout;
        this.defaultPaymentText = defaultPaymentText;
        this.emptyStateText = emptyStateText;
        this.editButton = editButton;
        this.giftCardIcon = giftCardIcon;
        this.giftCardLayout = giftCardLayout;
        this.giftCardArrow = giftCardArrow;
        this.giftCardText = giftCardText;
        this.footer = footer;
        this.headerImage = headerImage;
        this.cardContainer = cardContainer;
        this.header = header;
        this.nestedScrollView = nestedScrollView;
        this.noCard = noCard;
        this.noCardIcon = noCardIcon;
        this.backButton = backButton;
        this.paymentMethodList = paymentMethodList;
        this.walletIcon = walletIcon;
        this.walletArrow = walletArrow;
        this.walletLayout = walletLayout;
        this.removeButton = removeButton;
        this.title = title;
        this.separator = separator;
      }

      public static ManagePaymentsContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
      {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ManagePaymentsContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component)
      {
        // Inflates with no parent and without attaching, so the caller must add the returned root view
        // to a container itself.
        return (ManagePaymentsContentBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_manage_payments, null, false, component);
      }

      /**
       * Accepts null; the view model may be cleared.
       */
      public abstract void setPaymentsViewModel(@Nullable ManagePaymentsViewModel viewModel);

      /**
       * Accepts null; the handler may be cleared.
       */
      public abstract void setHandler(@Nullable ManagePaymentsFragment.Handler handler);
    }
}
