/*
 * Holds the views of a checkout screen for a data-binding subclass. Directly bound widgets and
 * nested bindings arrive as constructor parameters, while the section holders are built in the
 * constructor by findViewById lookups. The holders form a tree: checkout content, card info,
 * payment section and payment layout each contain smaller holders. Every holder field is fixed at
 * construction, so views added or replaced later are not reflected. The static inflate methods
 * create the binding from the hpp_checkout_fragment layout without attaching it to a parent.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

import o.CheckoutPaymentLayoutBinding;
import o.HeaderViewModel;
import o.HppReloadQuickerPopupBinding;

/**
 * Data-binding base for the hpp_checkout_fragment layout. The concrete subclass implements the
 * setters and fills the bindable fields; the checkout sections (header, card, payment, order
 * summary, bottom bar, ...) are bound as nested bindings of their container views.
 */
public abstract class HppCheckoutFragmentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final LinearLayoutCompat container;
    /**
     * A nested header binding rather than a plain view, passed in by the subclass like the other
     * nested bindings.
     */
    public final SimpleHeaderLayoutBinding closeButton;
    @Bindable
    protected HeaderModel cancel;
    @Bindable
    protected HeaderViewModel headerViewModel;
    /**
     * fragmentContainer, floatingContainer and bottomContainer are three separate
     * FragmentContainerView hosts, each passed as its own parameter.
     */
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView floatingContainer;

    public final AppCompatTextView messageView;
    @Bindable
    protected HppCheckoutFragment.OrderActions orderActions;
    public final View divider;
    public final RelativeLayout rootLayout;
    public final FragmentContainerView bottomContainer;

    public final TouchListeningScrollView scrollView;
    /**
     * reloadQuickerPopup, paymentOptionsLayout and rewardGrid are nested bindings;
     * paymentOptionsLayout is also read during construction.
     */
    public final HppReloadQuickerPopupBinding reloadQuickerPopup;
    public final CheckoutPaymentLayoutBinding paymentOptionsLayout;
    public final AppCompatTextView titleView;
    public final DisabledSwipeRefreshLayout swipeRefresh;
    public final ExpandableGridBinding rewardGrid;
    /**
     * The holders from here on are not parameters: the constructor creates them from ids under the
     * root view.
     */
    public final Header header;
    public final CheckoutContent checkoutContent;
    public final CardInfo cardInfo;
    public final OrderSummary orderSummary;
    public final OffersHeader offersHeader;
    public final DetailsSection detailsSection;
    public final PaymentSection paymentSection;
    public final PaymentLayout paymentLayout;
    public final BottomBar bottomBar;
    public final LowBalanceBanner lowBalanceBanner;
    public final RewardTile rewardTile;

    /**
     * Each abstract setter pairs with one bindable field: cancel, orderActions and
     * headerViewModel.
     */
    public abstract void setCancel(@Nullable HeaderModel headerModel);

    public abstract void setOrderActions(@Nullable HppCheckoutFragment.OrderActions orderActions);

    public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

    /**
     * Parameters come in a different order from the field declarations. A subclass must pass them
     * positionally as listed, for example rootLayout second among the views and titleView third.
     */
    protected HppCheckoutFragmentBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatButton appCompatButton, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, SimpleHeaderLayoutBinding closeButton, FragmentContainerView fragmentContainerView, AppCompatTextView appCompatTextView2, CheckoutPaymentLayoutBinding paymentOptionsLayout, View view2, FragmentContainerView fragmentContainerView2, HppReloadQuickerPopupBinding reloadQuickerPopup, FragmentContainerView fragmentContainerView3, ExpandableGridBinding rewardGrid, TouchListeningScrollView touchListeningScrollView, DisabledSwipeRefreshLayout disabledSwipeRefreshLayout) {
        // obj is the binding component and i the number of observed local fields, as
        // ViewDataBinding expects.
        super(obj, view, i);
        this.button = appCompatButton;
        this.rootLayout = relativeLayout;
        this.titleView = appCompatTextView;
        this.container = linearLayoutCompat;
        this.closeButton = closeButton;
        this.fragmentContainer = fragmentContainerView;
        this.messageView = appCompatTextView2;
        this.paymentOptionsLayout = paymentOptionsLayout;
        this.divider = view2;
        this.floatingContainer = fragmentContainerView2;
        this.reloadQuickerPopup = reloadQuickerPopup;
        this.bottomContainer = fragmentContainerView3;
        this.rewardGrid = rewardGrid;
        this.scrollView = touchListeningScrollView;
        this.swipeRefresh = disabledSwipeRefreshLayout;
        // Every section id must exist under view. Each holder calls findViewById on its root, so a
        // missing id gives a null root and an exception inside the holder's constructor.
        this.header = new Header(view.findViewById(R.id.header));
        // The card the checkout draws is the payment options' selected-card row.
        this.checkoutContent = new CheckoutContent(view.findViewById(R.id.checkoutContent), paymentOptionsLayout.newPaymentItem.getRoot());
        // cardInfo uses the one-argument CardDetails, so its card fields come from its own
        // cardDetails view, unlike checkoutContent's.
        this.cardInfo = new CardInfo(view.findViewById(R.id.cardInfo));
        this.orderSummary = new OrderSummary(view.findViewById(R.id.orderSummary));
        this.offersHeader = new OffersHeader(view.findViewById(R.id.offersHeader));
        this.detailsSection = new DetailsSection(view.findViewById(R.id.detailsSection));
        this.paymentSection = new PaymentSection(view.findViewById(R.id.paymentSection));
        this.paymentLayout = new PaymentLayout(view.findViewById(R.id.paymentLayout));
        this.bottomBar = new BottomBar(view.findViewById(R.id.bottomBar));
        this.lowBalanceBanner = new LowBalanceBanner(view.findViewById(R.id.lowBalanceBanner));
        this.rewardTile = new RewardTile(view.findViewById(R.id.rewardTile));
    }

    /** Binding of the included header views. */
    public static final class Header {
        public final View root;
        public final TextView titleText;
        Header(View root) {
            this.root = root;
            this.titleText = root.findViewById(R.id.titleText);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included checkoutContent views. */
    public static final class CheckoutContent {
        public final View root;
        public final LinearLayout paymentOptions;
        public final View paymentOptionsDivider;
        public final ImageView paymentArrow;
        public final View cardSection;
        public final View addCardPrompt;
        public final View loadingView;
        public final CardDetails cardDetails;
        public final AddValue addValue;
        public final ScheduleNotice scheduleNotice;
        /**
         * selectedCardRow is only passed on to CardDetails; the add-value and schedule-notice
         * holders use this section's own views.
         */
        CheckoutContent(View root, View selectedCardRow) {
            this.root = root;
            this.paymentOptions = root.findViewById(R.id.paymentOptions);
            this.paymentOptionsDivider = root.findViewById(R.id.paymentOptionsDivider);
            this.paymentArrow = root.findViewById(R.id.paymentArrow);
            this.cardSection = root.findViewById(R.id.cardSection);
            this.addCardPrompt = root.findViewById(R.id.addCardPrompt);
            this.loadingView = root.findViewById(R.id.loadingView);
            this.cardDetails = new CardDetails(root.findViewById(R.id.cardDetails), selectedCardRow);
            this.addValue = new AddValue(root.findViewById(R.id.addValue));
            this.scheduleNotice = new ScheduleNotice(root.findViewById(R.id.scheduleNotice));
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included cardDetails views. */
    public static final class CardDetails {
        public final View root;
        public final TextView cardNumberText;
        public final TextView balanceText;
        public final TextView balanceDateText;
        public final View editButton;
        public final ImageView cardImage;
        public final TextView minimumLoadText;
        public final View badge;
        public final TextView errorText;
        public final ImageView refreshIcon;
        /**
         * Reads every field from the cardDetails view itself, and getRoot returns that same view.
         */
        CardDetails(View root) {
            this.root = root;
            this.cardNumberText = root.findViewById(R.id.cardNumberText);
            this.balanceText = root.findViewById(R.id.balanceText);
            this.balanceDateText = root.findViewById(R.id.balanceDateText);
            this.editButton = root.findViewById(R.id.editButton);
            this.cardImage = root.findViewById(R.id.cardImage);
            this.minimumLoadText = root.findViewById(R.id.minimumLoadText);
            this.badge = root.findViewById(R.id.badge);
            this.errorText = root.findViewById(R.id.errorText);
            this.refreshIcon = root.findViewById(R.id.refreshIcon);
        }
        /**
         * The payment options' selected-card row under its own ids (number, balance, balance date,
         * refresh, art and loading dots); the load message, badge and error text from root.
         */
        CardDetails(View root, View row) {
            // The field root becomes the row, so getRoot, and any visibility change made through
            // it, acts on the payment row and not on the cardDetails view passed in.
            this.root = row;
            this.cardNumberText = row.findViewById(R.id.cardNum);
            this.balanceText = row.findViewById(R.id.cardBalance);
            this.balanceDateText = row.findViewById(R.id.card_balance_date);
            // editButton is the row's refresh_balance view, so code calling it the edit button
            // acts on that view.
            this.editButton = row.findViewById(R.id.refresh_balance);
            this.cardImage = row.findViewById(R.id.cardImage);
            // These three lookups use the parameter root, because the field root already points at
            // the row.
            this.minimumLoadText = root.findViewById(R.id.minimumLoadText);
            this.badge = root.findViewById(R.id.badge);
            this.errorText = root.findViewById(R.id.errorText);
            // refreshIcon is the row's loadingDots view, not a view with a refreshIcon id.
            this.refreshIcon = row.findViewById(R.id.loadingDots);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included addValue views. */
    public static final class AddValue {
        public final View root;
        public final TextView minimumLoadMessage;
        public final View addValueContainer;
        public final View addValueDivider;
        /**
         * Used by CheckoutContent under the addValue id and by PaymentLayout under addValueLayout,
         * each with its own instance.
         */
        AddValue(View root) {
            this.root = root;
            this.minimumLoadMessage = root.findViewById(R.id.minimumLoadMessage);
            this.addValueContainer = root.findViewById(R.id.addValueContainer);
            this.addValueDivider = root.findViewById(R.id.addValueDivider);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included scheduleNotice views. */
    public static final class ScheduleNotice {
        public final View root;
        public final TextView noticeText;
        public final View saveCardButton;
        ScheduleNotice(View root) {
            this.root = root;
            this.noticeText = root.findViewById(R.id.noticeText);
            this.saveCardButton = root.findViewById(R.id.saveCardButton);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included cardInfo views. */
    public static final class CardInfo {
        public final View root;
        public final View shimmerPlaceholder;
        public final ImageView digitalCardImage;
        public final View virtualCard;
        public final CardDetails cardDetails;
        public final View lowBalanceWarning;
        public final BalanceInfo balanceInfo;
        CardInfo(View root) {
            this.root = root;
            this.shimmerPlaceholder = root.findViewById(R.id.shimmerPlaceholder);
            this.digitalCardImage = root.findViewById(R.id.digitalCardImage);
            this.virtualCard = root.findViewById(R.id.virtualCard);
            // A separate CardDetails instance from checkoutContent's; both resolve the cardDetails
            // id, but under different roots.
            this.cardDetails = new CardDetails(root.findViewById(R.id.cardDetails));
            this.lowBalanceWarning = root.findViewById(R.id.lowBalanceWarning);
            this.balanceInfo = new BalanceInfo(root.findViewById(R.id.balanceInfo));
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included balanceInfo views. */
    public static final class BalanceInfo {
        public final View root;
        public final TextView lowBalanceText;
        public final TextView balanceText;
        /**
         * balanceText uses the same id name as CardDetails.balanceText but is resolved under the
         * balanceInfo root, so it is a different view.
         */
        BalanceInfo(View root) {
            this.root = root;
            this.lowBalanceText = root.findViewById(R.id.lowBalanceText);
            this.balanceText = root.findViewById(R.id.balanceText);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included orderSummary views. */
    public static final class OrderSummary {
        public final View root;
        public final TextView totalText;
        OrderSummary(View root) {
            this.root = root;
            this.totalText = root.findViewById(R.id.totalText);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included offersHeader views. */
    public static final class OffersHeader {
        public final View root;
        public final TextView offersLabel;
        OffersHeader(View root) {
            this.root = root;
            this.offersLabel = root.findViewById(R.id.offersLabel);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included detailsSection views. */
    public static final class DetailsSection {
        public final View root;
        public final View sectionHeader;
        DetailsSection(View root) {
            this.root = root;
            this.sectionHeader = root.findViewById(R.id.sectionHeader);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included paymentSection views. */
    public static final class PaymentSection {
        public final View root;
        public final CardView cardView;
        PaymentSection(View root) {
            this.root = root;
            // CardView here is the nested holder class below, not a widget.
            this.cardView = new CardView(root.findViewById(R.id.cardView));
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included cardView views. */
    public static final class CardView {
        public final View root;
        public final ImageView cardImage;
        public final ImageView cardIcon;
        public final TextView cardName;
        public final TextView cardBalance;
        CardView(View root) {
            this.root = root;
            // cardImage and cardBalance share id names with the CardDetails row but are looked up
            // under this cardView root.
            this.cardImage = root.findViewById(R.id.cardImage);
            this.cardIcon = root.findViewById(R.id.cardIcon);
            this.cardName = root.findViewById(R.id.cardName);
            this.cardBalance = root.findViewById(R.id.cardBalance);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included paymentLayout views. */
    public static final class PaymentLayout {
        public final View root;
        public final TextView paymentTitle;
        public final AddValue addValueLayout;
        PaymentLayout(View root) {
            this.root = root;
            this.paymentTitle = root.findViewById(R.id.paymentTitle);
            // Reuses the AddValue holder; its fields are resolved under addValueLayout.
            this.addValueLayout = new AddValue(root.findViewById(R.id.addValueLayout));
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included bottomBar views. */
    public static final class BottomBar {
        public final View root;
        public final Button placeOrderButton;
        BottomBar(View root) {
            this.root = root;
            this.placeOrderButton = root.findViewById(R.id.placeOrderButton);
        }
        public View getRoot() {
            return root;
        }
        /** Routes the place-order button to the fragment's checkout handler. */
        public void setHandler(HppCheckoutFragment.CheckoutButtonHandler handler) {
            // A null handler removes the listener. Otherwise each click passes the clicked view to
            // onCheckoutClick, and a later call replaces the earlier listener.
            placeOrderButton.setOnClickListener(handler == null ? null : v -> handler.onCheckoutClick(v));
        }
    }

    /** Binding of the included lowBalanceBanner views. */
    public static final class LowBalanceBanner {
        public final View root;
        public final TextView message;
        LowBalanceBanner(View root) {
            this.root = root;
            this.message = root.findViewById(R.id.message);
        }
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included rewardTile views. */
    public static final class RewardTile {
        public final View root;
        public final TextView title;
        RewardTile(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
        }
        public View getRoot() {
            return root;
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static HppCheckoutFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppCheckoutFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot to a
        // view hierarchy itself.
        return (HppCheckoutFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.hpp_checkout_fragment, null, false, obj);
    }
}
