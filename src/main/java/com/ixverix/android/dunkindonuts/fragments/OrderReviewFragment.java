package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.dialogs.ItemNotAvailableDialog;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.managers.ObjectMapper;
import com.ixverix.android.sdk.cart.order.AddItemData;
import com.ixverix.android.sdk.cart.order.EndCapItem;
import com.ixverix.android.sdk.cart.order.PrexEventType;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import core.AccountDataLoader;
import core.AddItemListener;
import common.AnalyticsTracker;
import common.ApiCallback;
import common.ApiError;
import common.ApiErrorException;
import core.ApiResource;
import core.ApiStatusListener;
import common.AppEventBus;
import core.AppUtils;
import common.AuthErrorEvent;
import core.AuthErrorException;
import common.BusSubscriber;
import core.CartConfig;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import common.CartManager;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import core.CharityListener;
import core.CustomizeItemListener;
import core.DmaOrderStatusListener;
import core.DonationCallback;
import common.DropDownMessageListener;
import o.FeatureFlags;
import core.ImageUrlFactory;
import common.InjectField;
import common.LoyaltyManager;
import common.LoyaltyRetrievalFailedEvent;
import core.MenuItemLookup;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import core.MessageAlertItemAddedBinding;
import common.OfferCodeListener;
import core.OfferConfig;
import core.OfferListAdapter;
import app.OrderItemAdapter;
import common.OrderItemListener;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import common.OrderOffersListener;
import common.OrderReviewListener;
import common.OfferListener;
import common.OrderReviewLayoutBinding;
import core.OrderReviewViewModel;
import common.OrderUpdateListener;
import core.OrderUpdatedEvent;
import core.PerformanceTracer;
import common.PickupTypes;
import core.PointConversionOfferModal;
import common.PopUpVisibilityListener;
import common.PromoCodeUpdateListener;
import common.RecommendationListener;
import core.RecommendationUtils;
import o.UpsellRecommendations;
import core.ReviewItemsEvent;
import common.RewardBannerListener;
import common.SessionIdProvider;
import core.StoreSelection;
import core.TippingListener;
import common.UserSession;

/**
 * Implements the listener interfaces of its adapter, child fragments and dialogs, so those
 * components call straight back into this fragment to refresh the order, totals and
 * recommendations.
 */
public class OrderReviewFragment extends DunkinFragment
        implements OrderItemListener, OrderOffersListener, OfferCodeListener, PopUpVisibilityListener,
        TippingListener, RecommendationListener, CustomizeItemListener {
    private OrderReviewLayoutBinding binding;
    private ApiStatusListener apiStatusListener;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Order being displayed. It is reassigned from CartManager's active order after each
     * successful cart change and in setOrder, and display methods such as displayDiscount and
     * displayTaxTotal dereference it directly.
     */
    private DunkinOrder order;
    private OrderOffersFragment offersFragment;
    private Context context;
    private OrderUpdateListener orderChangeListener;
    private CheckoutTipFragment tipFragment;
    /**
     * Set by makeInstance or enableOffers and read only in onViewCreated, so it has to be set
     * before the view is created to affect the applied-offers list.
     */
    private boolean showOffers;
    /**
     * Starts true; hideEdits clears it. It is passed to the item adapter and read by
     * onViewCreated, handleAddSomethingElse and setOrder to hide the edit link and both add-item
     * buttons.
     */
    private boolean editsEnabled = true;
    private boolean pricesHidden;
    /**
     * Gate for callOrderTotalApi: until canQueryForTotals is called, queryOrderTotal sends no
     * request and leaves the retry button, shimmer and ApiStatusListener untouched.
     */
    private boolean totalsQueryAllowed = false;
    private boolean checkoutTotalHeader;
    /**
     * selectedItem is the item deleteAnItem removes, set by onDeleteClick or
     * deleteJICFDonationItem. quantityItem is the item the quantity dialog edits; it is held
     * across the dialog round trip so quantityDialogListener and updateQuantity know which item to
     * change.
     */
    private MenuItem selectedItem, quantityItem;
    /**
     * Toggled by OrderEditActions.onEditOrderClick; true puts the adapter into quantity edit mode
     * and changes the edit link to its done text.
     */
    private boolean editingOrder = false;
    /**
     * Set through errorOnSchedule; while true, showItemUnavailablePopup shows nothing.
     */
    private boolean scheduleErrorOccurred = false;
    private boolean receiptView = false;
    private boolean scheduledReceipt = false;
    /**
     * Main-looper handler for the delayed UI work in this class. The posted runnables check
     * isAdded themselves because the fragment may have been detached by the time they run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Updated by the offers fragment through onPreviousPopUpVisible. While it is true, the
     * order-items observer does not show the unavailable dialog, so the pending check waits until
     * the earlier popup closes.
     */
    private boolean popUpVisible;
    /**
     * Used both to look the dialog up and to show it, so showItemUnavailablePopup skips posting
     * while a dialog with this tag is already in the activity's fragment manager.
     */
    private static final String itemNotAvailableTag = "itemNotAvailable";
    /**
     * Last item added from a recommendation or upsell. After the next successful total request,
     * showUpsellItemUpdateAlert shows the added-item alert for it and clears it; deleteAnItem and
     * onStop also clear it.
     */
    private MenuItem pendingItem;
    /**
     * Item list handed to the adapter and to the unavailable-item analytics; the view model's item
     * observer replaces it whenever a new list arrives.
     */
    private List<MenuItem> orderItems;
    private DmaOrderStatusListener dmaStatusListener;
    /**
     * Keeps callPrexKiboApi to one request at a time. It is set before the request and cleared
     * only in the observer's success and error branches; while it is set, further calls are
     * dropped, including the delayed fragment refresh of the non-request branch.
     */
    private boolean kiboRequestInFlight = false;
    /**
     * Items sent with the next recommendation event; replaced after each add from a recommendation
     * or upsell, and empty until then.
     */
    private ArrayList<EndCapItem> endCapItems = new ArrayList<>();
    private boolean scheduleOrder = false;
    /**
     * Tip last chosen in the tip fragment. setTipAmount writes it back into the active order when
     * the tip view is kept, and analyticsForNoTip compares it with zero.
     */
    private double tipAmount;
    private PromoCodeUpdateListener promoCodeUpdateListener;
    private OrderPromoCodeFragment promoCodeFragment;
    private OrderReviewViewModel viewModel;
    @InjectField
    public AppEventBus bus;
    private CharityListener charityListener;
    /**
     * Consumed once: orderOffersRetrieved shows it when additional offers arrive and then sets it
     * to null, so later offer refreshes do not show it again.
     */
    private PointConversionOfferModal pointConversionModal = null;
    /**
     * Handed to the charity listener from the donation info link; whatever success value it
     * receives, it toggles the donation item the same way the donation button does.
     */
    private final DonationCallback donationAction = success -> resetDonationItemOnClick();
    private String screenTitle;
    /**
     * Request, set through setItemUnAvailableCheck, to show the unavailable-item dialog once. It
     * is consumed either when the next item list arrives with no popup visible or when the earlier
     * popup closes, and is cleared after that single attempt.
     */
    private boolean pendingUnavailableCheck;
    private RewardBannerListener rewardBannerListener;
    private OrderReviewListener reviewListener;
    private OfferListener offerListener;

    /**
     * Base factory used by newInstance with showOffers false and no title. The order, offers flag
     * and title are assigned straight to fields of the new instance.
     */
    public static OrderReviewFragment makeInstance(DunkinOrder order,
            boolean showOffers, String screenTitle) {
        OrderReviewFragment fragment = new OrderReviewFragment();
        fragment.order = order;
        fragment.showOffers = showOffers;
        fragment.screenTitle = screenTitle;
        return fragment;
    }

    /**
     * The review of the order for a host that hears when it has been shown (see
     * {@link OrderReviewListener}).
     */
    public static OrderReviewFragment newInstance(DunkinOrder order, OrderReviewListener listener) {
        OrderReviewFragment fragment = makeInstance(order, false, null);
        fragment.reviewListener = listener;
        if (listener != null) {
            // Order changes reach the host through its review listener.
            fragment.orderChangeListener = new OrderUpdateListener() {
                // Tip changes are not forwarded to the host's review listener; only order changes
                // are.
                @Override
                public void onTipUpdated() {
                }

                @Override
                public void onOrderUpdated(DunkinOrder updatedOrder) {
                    listener.onOrderUpdated(updatedOrder);
                }
            };
        }
        return fragment;
    }

    /** Told when the order's items start or stop loading. */
    public void setOfferListener(OfferListener listener) {
        offerListener = listener;
    }

    /** Shows the offers applied to the order under its items. */
    public void enableOffers() {
        showOffers = true;
    }

    /** Loads the offers available for the order into the offers list (in checkout). */
    public void loadOffers() {
        initOffersFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (isInCheckout()) {
            charityListener = (CharityListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(OrderReviewViewModel.class);
    }

    @Override
    public void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_review_layout, container, false);
        binding.setLifecycleOwner(this);
        binding.setEditHandler(new OrderEditActions());
        binding.discountAlert.setCloseHandler(new CloseDialogActions());
        binding.addItemButtonNew.setNavigator(new MenuNavigator());
        binding.addItemButton.setNavigator(new MenuNavigator());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The promo code and tip children are mounted before the order check; both methods do
        // nothing outside checkout.
        initPromoCodeFragment();
        initCheckoutTipView(false);
        // Initialize the receipt with all the order information
        if (order != null) {
            // Started here and stopped in onViewCreated only for receipt views; otherwise the
            // total request path stops the trace.
            PerformanceTracer.INSTANCE.startTrace();
            if (pricesHidden) {
                binding.totals.prices.priceContainer.setVisibility(View.GONE);
            }
            if (checkoutTotalHeader) {
                binding.newOrderTotalHeader.setVisibility(View.VISIBLE);
            } else {
                binding.newOrderTotalHeader.setVisibility(View.GONE);
            }
            if (!editsEnabled) {
                binding.editButton.setVisibility(View.GONE); // Edit link
            }

            //gets offers list from cart
            if (showOffers && !order.getOffers().isEmpty() && getActivity() != null) {
                OfferListAdapter adapter = new OfferListAdapter(getActivity(), order.getOffers());
                binding.offersList.setAdapter(adapter);
                binding.offersList.setVisibility(View.VISIBLE);
                binding.offersHeader.setVisibility(View.VISIBLE);
            } else {
                binding.offersList.setVisibility(View.GONE);
            }
            // Order matters: updateTipEnableView shows the tip rows and hides the deposit rows,
            // and displayServiceCharges runs after it, so an order with a deposit above zero, say
            // 0.10, ends with the deposit rows shown and the tip rows hidden even when tipping is
            // on.
            updateTipEnableView();
            displayDiscount();
            displayServiceCharges();
            setOrderItemAdapter();
            displayTaxTotal();
            // Scheduled orders restyle the totals as estimates; all others get the plain subtotal
            // and total labels without the estimate icon.
            if (scheduleOrder) {
                scheduleOrderUIChange();
            } else {
                setDefaultPrice();
            }
            //perform call for total
            queryOrderTotal();

            initProductRecommendation();


            // Checkout header background color
            if(isInCheckout()){
                binding.stickyHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.tan));
            }
            if (reviewListener != null) {
                reviewListener.onOrderReviewLoaded();
            }
        }
        // A receipt sends the recommendation notification event with no end-cap items and ends the
        // trace started above.
        if (isReceiptView()) {
            sendPrexEventNotification(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue(), null);
            PerformanceTracer.INSTANCE.stopTrace();
        }
        // When no user data is loaded yet, account data is requested for this order without a
        // callback.
        if (UserSession.getInstance().getUserData() == null) {
            AccountDataLoader.getInstance().loadAccountData(order, null);
        }
        // These run even when order is null; the donation view reads order through the view model.
        initJICFDonationItemView();
        initScheduledOrderView();

        handleAddSomethingElse();
        estimateQuestionMarkToltipListener();
        defaultTipVisibility();
        tippingBubbleListener();
    }

    private void setOrderItemAdapter() {
        // The adapter starts from the order's own item list, then the view-model observer swaps in
        // each newer list and writes it back into order. The observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        orderItems = getDunkinOrderMenuList();
        orderItemAdapter = new OrderItemAdapter(requireActivity(), orderItems, this, editsEnabled, pricesHidden, isReceiptView());
        binding.orderItemsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.list_diveder);
        if (drawable != null) {
            itemDecorator.setDrawable(drawable);
        }
        binding.orderItemsList.addItemDecoration(itemDecorator);
        binding.orderItemsList.setAdapter(orderItemAdapter);

        viewModel.getOrderItems().observe(getViewLifecycleOwner(), item -> {
            if (item != null && orderItemAdapter != null) {
                orderItems = item;
                order.setItems(item);
                orderItemAdapter.setItems(item);
                // A pending unavailable check is shown 1500 ms after the refreshed list arrives,
                // and only when no earlier popup is visible; otherwise onPreviousPopUpVisible
                // handles it later.
                if (pendingUnavailableCheck && !popUpVisible) {
                    showItemUnavailablePopup(checkOrderUnavailable(), 1500);
                    pendingUnavailableCheck = false;
                }
            }
        });

        // Outside checkout the modifier check starts here; in checkout setOrder starts it after
        // each total refresh.
        if (!isInCheckout()){
            calculateUnavailableModifier();
        }
    }
    /**
     * Public refresh: pulls the active order from CartManager and re-runs the modifier check,
     * whose result reaches the adapter through the order-items observer. Nothing happens when
     * there is no active order.
     */
    public void updateAdapter() {
        if(CartManager.getInstance().getActiveOrder() != null){
            this.order = CartManager.getInstance().getActiveOrder();
            calculateUnavailableModifier();
        }
    };

    /**
     * The view model checks the order's items for unavailable modifiers and publishes the
     * resulting list, which setOrderItemAdapter's observer applies to the adapter and to order.
     */
    private void calculateUnavailableModifier(){
       viewModel.checkUnavailableModifiers(context, order.getItems(), isInCheckout());
    }



    /**
     * The info icon and the tooltip's close button only toggle the tooltip's visibility; the
     * tooltip holds no other state.
     */
    private void estimateQuestionMarkToltipListener() {
        binding.totals.prices.estimateInfoIcon.setOnClickListener(v -> binding.estimateTooltip.getRoot().setVisibility(View.VISIBLE));

        binding.estimateTooltip.closeButton.setOnClickListener(v -> binding.estimateTooltip.getRoot().setVisibility(View.GONE));
    }

    private void tippingBubbleListener() {
        binding.tipBubble.closeButton.setOnClickListener(v -> binding.tipBubble.getRoot().setVisibility(View.GONE));
    }

    /**
     * Also replaces order with the active order. The tip bubble opens automatically only in
     * checkout with tipping on and the stored show-tip setting still true; that setting is cleared
     * when the bubble is shown, so later calls hide it.
     */
    public void defaultTipVisibility() {
        if(CartManager.getInstance().getActiveOrder() != null){
            this.order = CartManager.getInstance().getActiveOrder();
            if(isInCheckout() && DunkinSettingsManager.getInstance().getShowTipAmountPopup() && isTipEnabled()){
                binding.tipBubble.getRoot().setVisibility(View.VISIBLE);
                DunkinSettingsManager.getInstance().setShowTipAmountPopup(false);
            } else {
                binding.tipBubble.getRoot().setVisibility(View.GONE);
            }
        }

    }

    /**
     * Tipping counts as enabled only when an order exists, the order allows tips and the tipping
     * feature flag is on; any one of these false gives false.
     */
    private boolean isTipEnabled(){
        return order != null && order.isTipEnabled() && FeatureFlags.isTippingEnabled();
    }
    /**
     * A null tip gives false, while a recorded tip of 0 gives true, so a receipt with a zero tip
     * still shows the tip row.
     */
    private boolean isTipGreaterEqualZero(){
        return order != null && order.getTip() != null && order.getTip() >= 0;
    }

    /**
     * With edits enabled, exactly one add-item variant is shown: the new button and its separator
     * when the feature flag is on, otherwise the older button and its divider. With edits disabled
     * all four views are hidden.
     */
    private void handleAddSomethingElse(){
     if(editsEnabled){
         if (FeatureFlags.isAddSomethingElseEnabled()) {
             binding.addItemButtonNew.getRoot().setVisibility(View.VISIBLE);
             binding.separator.setVisibility(View.VISIBLE);
             binding.addItemButton.getRoot().setVisibility(View.GONE);
             binding.addItemDivider.setVisibility(View.GONE);
         } else {
             binding.addItemButton.getRoot().setVisibility(View.VISIBLE);
             binding.addItemDivider.setVisibility(View.VISIBLE);
             binding.addItemButtonNew.getRoot().setVisibility(View.GONE);
             binding.separator.setVisibility(View.GONE);
         }
     } else {
         binding.addItemButton.getRoot().setVisibility(View.GONE);
         binding.addItemDivider.setVisibility(View.GONE);
         binding.addItemButtonNew.getRoot().setVisibility(View.GONE);
         binding.separator.setVisibility(View.GONE);
     }

    }

    /**
     * Puts back the plain subtotal and total labels and hides the estimate icon; used when the
     * order is not scheduled.
     */
    private void setDefaultPrice(){
        binding.totals.prices.subtotalLabel.setText(context.getString(R.string.subtotal));
        binding.totals.prices.totalLabel.setText(context.getString(R.string.total));
        binding.totals.prices.estimateInfoIcon.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        rewardBannerListener = null;
    }

    private void initScheduledOrderView() {
        // Runs after setDefaultPrice in onViewCreated, so for a scheduled receipt these estimate
        // labels override the plain ones.
        if(scheduledReceipt) {
            binding.totals.prices.subtotalLabel.setText(getText(R.string.estimatedSubtotal));
            binding.totals.prices.totalLabel.setText(getText(R.string.estimatedTotal));
            binding.totals.prices.estimateInfoIcon.setVisibility(View.VISIBLE);
        }
    }

    public void initJICFDonationItemView() {
        // Three states: with donations enabled and not a receipt, the donation card with its
        // toggle and info link is shown; in a receipt only the summary's donation rows appear, and
        // only when the order holds the donation item; with donations disabled everything is
        // hidden.
        if(viewModel.isDonationEnabled()) {
            if(! receiptView) {
                binding.donation.getRoot().setVisibility(View.VISIBLE);
                binding.donationDivider.setVisibility(View.VISIBLE);
                setDonationItemLinkView();
                setDonationButton(viewModel.hasDonationItem(order));
                onClickDonateEvent();
            } else {
                binding.totals.prices.donationLabel.setVisibility(viewModel.hasDonationItem(order) ? View.VISIBLE : View.GONE);
                binding.totals.prices.donationValue.setVisibility(viewModel.hasDonationItem(order) ? View.VISIBLE : View.GONE);
                binding.donation.getRoot().setVisibility(View.GONE);
                binding.donationDivider.setVisibility(View.GONE);
            }
        }else {
            binding.totals.prices.donationLabel.setVisibility(View.GONE);
            binding.totals.prices.donationValue.setVisibility(View.GONE);
            binding.donation.getRoot().setVisibility(View.GONE);
            binding.donationDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The info link passes the current toggle state, read back from the button through
     * isCharityEnabled, together with donationAction to the charity listener.
     */
    private void setDonationItemLinkView() {
        binding.donation.description.setText(Spannable.Factory.getInstance().newSpannable(AppUtils.buildDonateMessage(context)));
        binding.donation.infoLink.setOnClickListener(view -> {
            AnalyticsTracker.getInstance(context).trackDonationLinkClick();
            if (charityListener != null)
                charityListener.onInflate(isCharityEnabled(), donationAction);
        });

    }

    /**
     * isCharityON true means the donation item is in the order: the summary rows show, and the
     * button offers removal with the white style; false hides the rows and offers adding with the
     * pink style. The content description follows the button text.
     */
    private void setDonationButton(boolean isCharityON) {
        String charity = isCharityON?context.getString(R.string.remove_1):context.getString(R.string.add_1);
        binding.totals.prices.donationLabel.setVisibility(isCharityON ? View.VISIBLE : View.GONE);
        binding.totals.prices.donationValue.setVisibility(isCharityON ? View.VISIBLE : View.GONE);
        binding.donation.button.setText(isCharityON ? context.getString(R.string.remove_1) : context.getString(R.string.add_1));
        binding.donation.button.setBackground(ContextCompat.getDrawable(context, isCharityON ? R.drawable.button_white_rounded_20radius : R.drawable.button_pink_rounded_20radius));
        binding.donation.button.setTextColor(context.getColor(isCharityON ? R.color.svg_primary_image_color : R.color.theme_white));
        binding.donation.button.setContentDescription(charity);
    }

    private void deleteJICFDonationItem() {
        // Deletes only when the view model's reward item has the same product id that
        // addJICFItemToCart adds; it goes through deleteAnItem by setting selectedItem first.
        MenuItem rewardItem = viewModel.findRewardItem(order);
        if(rewardItem !=null && rewardItem.getProductId().equals("1000211")){
            selectedItem = rewardItem;
            deleteAnItem();
        }
    }

    private void onClickDonateEvent() {
        // The button flips between adding and removing the donation item through
        // resetDonationItemOnClick.
        binding.donation.button.setOnClickListener(v -> resetDonationItemOnClick());
    }

    private void showItemUnavailablePopup(boolean isUnAvailable, int timeDelayMills) {
        // The dialog is posted only in checkout, when items are unavailable, no schedule error is
        // recorded and no dialog with the same tag exists. The runnable checks the activity and
        // isAdded again because the fragment may detach during the delay; it then shows the dialog
        // and logs the unavailable items to analytics.
        if(isUnAvailable && !scheduleErrorOccurred && getActivity() != null &&  isInCheckout() &&getActivity().getSupportFragmentManager().findFragmentByTag(itemNotAvailableTag) == null) {
            handler.postDelayed(() -> {
                if(getActivity() != null && isAdded()) {
                    ItemNotAvailableDialog notAvailableDialog = new ItemNotAvailableDialog(ItemNotAvailableDialog.DialogState.ITEM_NOT_AVAILABLE);
                    if (!notAvailableDialog.isAdded()) {
                        notAvailableDialog.show(getActivity().getSupportFragmentManager(), itemNotAvailableTag);
                    }
                    AnalyticsTracker.getInstance(context).trackItemUnavailable(AnalyticsTracker.Screen.CHECKOUT.screenName, orderItems, null, "Menu Item Unavailable",null, null);
                }
            }, timeDelayMills);
        }
    }

    private void resetDonationItemOnClick(){
        // Toggle: without the donation item it is added; with it, the button switches back to its
        // add state at once and the item is deleted.
        if(!viewModel.hasDonationItem(order)){
            addJICFItemToCart();
        }else{
            setDonationButton(false);
            deleteJICFDonationItem();
        }
    }
    private boolean isCharityEnabled() {
        // Reads the donation state from the button: when visible, any text other than the add
        // string means the item is present; a hidden button gives false.
        if(binding.donation.button.getVisibility() == View.VISIBLE){
            return ! binding.donation.button.getText().equals(context.getString(R.string.add_1));
        }
        return false;
    }

    private List<MenuItem> getDunkinOrderMenuList() {
        return order.getItems();
    }

    /**
     * Opens the gate checked in callOrderTotalApi; it must be called before onViewCreated for the
     * first total request to run.
     */
    public void canQueryForTotals() {
        totalsQueryAllowed = true;
    }

    /**
     * Recorded for showItemUnavailablePopup; true blocks the dialog.
     */
    public void errorOnSchedule(boolean scheduleError) {
        scheduleErrorOccurred = scheduleError;
    }

    /**
     * Stored only; the check runs on the next item-list update or when the earlier popup closes.
     */
    public void setItemUnAvailableCheck(boolean isCheckRequired) {
        pendingUnavailableCheck = isCheckRequired;
    }

    public void queryOrderTotal() {
        callOrderTotalApi();
    }

    /**
     * Held until the next orderOffersRetrieved call that has additional offers, which shows it
     * once and drops it.
     */
    public void setPointConversionOfferModal(PointConversionOfferModal pointConversionOfferModal) {
        pointConversionModal = pointConversionOfferModal;
    }
    public void resetSession(){
        if(CartManager.getInstance() != null){
            CartManager.getInstance().resetSession();
        }
    }

    private void callOrderTotalApi() {
        // Only SUCCESS and non-LOADING results remove the observer, so a LOADING emission keeps it
        // attached until the request ends. The observer uses the fragment, not the view, as
        // lifecycle owner.
        PerformanceTracer.INSTANCE.startTrace();
        if (totalsQueryAllowed) {
            //Notify listener that we are initiating an API call
            if (apiStatusListener != null) {
                apiStatusListener.onApiStatusChanged(true, false);
            }
            // The retry button belongs to the view, so it is touched only while the fragment is
            // added.
            if (isAdded()) {
                binding.retryButton.setVisibility(View.GONE);
            }
            LiveData<ApiResource<Object>> result = viewModel.retrieveOrderTotal();
            result.observe(this, new Observer<ApiResource<Object>>() {
                @Override
                public void onChanged(ApiResource<Object> responseCallback) {
                    switch (responseCallback.status) {
                        case SUCCESS:
                            // The observer detaches before handling the result, so later emissions
                            // from the same LiveData do not repeat the refresh.
                            result.removeObserver(this);
                            handleOrderRetrievalComplete();
                            // Shows the added-item alert only after the new total has arrived, for
                            // the item stored by a recommendation or upsell add.
                            if (pendingItem != null) {
                                //show the alert for an item added from recommendations
                                showUpsellItemUpdateAlert();
                            }
                            break;
                        case LOADING:
                            showOrderItemShimmer(true);
                            break;
                        // Any status other than SUCCESS or LOADING is treated as failure: the
                        // order is refreshed from the cart anyway, offers are reloaded, an auth
                        // failure is posted as AuthErrorEvent, the retry button appears and the
                        // status listener is told the call ended with an error.
                        default:
                            result.removeObserver(this);
                            showOrderItemShimmer(false);
                            // setOrder ignores a null order and does nothing when the fragment is
                            // not added.
                            setOrder(CartManager.getInstance().getActiveOrder());
                            initOffersFragment();
                            if (bus != null) {
                                bus.post(new OrderUpdatedEvent());
                                if (responseCallback.data instanceof AuthErrorException) {
                                    if(AppUtils.isLoggingEnabled()){
                                        LogInstrumentation.e("OrderReviewFragment", "====================retrieveOrderTotal error===================");
                                    }
                                    bus.post(new AuthErrorEvent());
                                }
                            }
                            if (apiStatusListener != null) {
                                apiStatusListener.onApiStatusChanged(false, true); //Notify listener that the API call completed
                            }
                            if (isAdded()) {
                                binding.retryButton.setVisibility(View.VISIBLE);
                            }
                            PerformanceTracer.INSTANCE.stopTrace();
                            break;
                    }
                }
            });
        }
    }


    private void sendPrexEventNotification(String eventType, ArrayList<EndCapItem> items) {
        // Sends a purchase event for the current order with a fresh nonce. The observer takes no
        // action for any status, so the response does not change the screen.
        String reqName = RecommendationUtils.RequestSource.CHECKOUT.getName();
        LiveData<ApiResource<Object>> result = viewModel.sendPrexEvent(SessionIdProvider.getInstance().generateNonce(),
                eventType, reqName, order, PrexEventType.PURCHASE.getEventType(), items);
        result.observe(this, new Observer<ApiResource<Object>>() {
            @Override
            public void onChanged(ApiResource<Object> responseCallback) {
                switch (responseCallback.status) {
                    case SUCCESS:
                        break;
                    case LOADING:
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void callPrexKiboApi(String eventType) {
        // Requests go out only in checkout with the feature flag on and no request pending. The
        // event name depends on endCapItems: with items and the all-events flag it is ALL, with
        // items alone ENDCAP_CLICKS_WITH_PRODUCT_DETAILS, and with no items it stays the empty
        // string.
        if (isInCheckout() && FeatureFlags.isKiboEnabled() && !kiboRequestInFlight) {
            kiboRequestInFlight = true;
            PerformanceTracer.INSTANCE.startTrace();
            String reqName = RecommendationUtils.RequestSource.CHECKOUT.getName();
            String eventName = "";
            if (endCapItems != null && !endCapItems.isEmpty() && FeatureFlags.isPrexAllEventsEnabled()) {
                eventName = PrexEventType.ALL.getEventType();
            }  else  if (endCapItems != null && !endCapItems.isEmpty()){
                eventName = PrexEventType.ENDCAP_CLICKS_WITH_PRODUCT_DETAILS.getEventType();
            }
            LiveData<ApiResource<Object>> result = viewModel.sendPrexEvent(SessionIdProvider.getInstance().generateNonce(), eventType, reqName, order, eventName, endCapItems);
            result.observe(this, new Observer<ApiResource<Object>>() {
                @Override
                public void onChanged(ApiResource<Object> responseCallback) {
                    switch (responseCallback.status) {
                        case SUCCESS:
                            result.removeObserver(this);
                            // On success the recommendation fragment is rebuilt after 1500 ms when
                            // recommendations exist or the call was not a notification; a
                            // notification with an empty recommendation list only updates the
                            // section visibility and hides the shimmer.
                            if (!CollectionUtils.isEmpty(CartManager.getInstance().getRecommendedItemList()) || (!eventType.equals(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue()))) {
                                handler.postDelayed(() -> {
                                    if (isAdded()) {
                                        initProductRecommendationFragment(false);
                                        showOrderItemShimmer(false);
                                    }
                                }, 1500);
                            } else {
                                showProductRecommendationLayout(true, false);
                                showOrderItemShimmer(false);
                            }
                            kiboRequestInFlight = false;
                            break;
                        case LOADING:
                            showOrderItemShimmer(true);
                            // A recommendation request shows the recommendation fragment with its
                            // shimmer while loading; notification calls keep whatever fragment is
                            // already there.
                            if(eventType.equals(RecommendationUtils.RecommendationType.GET_RECOMMENDATIONS.getValue())) {
                                commitProductRecommendationFragment(true);
                            }
                            break;
                        // On failure the fragment is rebuilt without shimmer from whatever
                        // recommendations the cart already holds, and the pending flag is cleared
                        // so a later call can run.
                        default:
                            result.removeObserver(this);
                            initProductRecommendationFragment(false);
                            showOrderItemShimmer(false);
                            kiboRequestInFlight = false;
                            if (bus != null) {
                                bus.post(new OrderUpdatedEvent());
                                if (responseCallback.data instanceof AuthErrorException) {
                                    if(AppUtils.isLoggingEnabled()){
                                        LogInstrumentation.e("OrderReviewFragment", "====================retrieveKibo error===================");
                                    }
                                    bus.post(new AuthErrorEvent());
                                }
                            }
                            PerformanceTracer.INSTANCE.stopTrace();
                            break;
                    }
                }
            });
        } else if(!kiboRequestInFlight) {
            handler.postDelayed(() -> {
                if (isAdded()) {
                    initProductRecommendationFragment(false);
                    showOrderItemShimmer(false);
                }
            }, 1500);
        }
    }

    private void handleOrderRetrievalComplete() {
        // The shimmer is hidden 1000 ms later, after the refreshed views are drawn. The order is
        // reloaded from the cart, offers are refreshed, the status listener gets the no-error
        // result and the pickup listener learns the total arrived. The trace stops even when the
        // fragment is no longer added.
        if (isAdded()) {
            handler.postDelayed(() -> {
                if (isAdded()) {
                    showOrderItemShimmer(false);
                }
            }, 1000);
            setOrder(CartManager.getInstance().getActiveOrder());
            initOffersFragment();
            // Records the current total in the cart; setTipAmount and onResume later ask the cart
            // whether the total changed.
            CartManager.getInstance().setPreviousTotal();
            if (bus != null) {
                bus.post(new OrderUpdatedEvent());
            }
            if (apiStatusListener != null) {
                apiStatusListener.onApiStatusChanged(false, false); //Notify listener that the API call completed
            }
            if (dmaStatusListener != null) {
                dmaStatusListener.onOrderTotalRetrieved();
            }
        }
        PerformanceTracer.INSTANCE.stopTrace();
    }

    /**
     * Answered by the view model from the current order.
     */
    public boolean checkOrderUnavailable() {
        return viewModel.isOrderUnavailable(order);
    }

    public void setOrder(DunkinOrder order) {
        //Verify that the order isn't null and that the fragment is currently added before setting the order
        //If null don't update the UI here, just return and assume we've handled an error somewhere else
        if (order != null && isAdded()) {
            // setTipAmount runs first so the tip view is rebuilt or its tip restored before the
            // tip and total rows are drawn; displayServiceCharges again runs after
            // updateTipEnableView, so a deposit wins over the tip rows.
            this.order = order;
            setTipAmount();
            displayDiscount();
            updateTipEnableView();
            displayServiceCharges();
            handleAddSomethingElse();
            displayTaxTotal();
            // Totals stay hidden when the host asked for hidden prices, since earlier calls here
            // may show price rows.
            if (pricesHidden) {
                binding.totals.prices.priceContainer.setVisibility(View.GONE);
            }
            calculateUnavailableModifier();//when save order  come from inflight, this method update adapter item view
            if (!editsEnabled) {
                binding.editButton.setVisibility(View.GONE); // Edit link
            }
        }
    }

    /**
     * Measured height of the offers section, which is 0 until the view has been measured.
     */
    public int getLengthTillOfferSection() {
        return binding.offersSection.getMeasuredHeight();
    }

    /**
     * Read at view creation and again in setOrder and handleAddSomethingElse; call it before the
     * view is created for the adapter to start read-only.
     */
    public void hideEdits() {
        editsEnabled = false;
    }

    /**
     * Read when the adapter is built and whenever setOrder runs.
     */
    public void setHidePrices() {
        pricesHidden = true;
    }

    /**
     * Read once in onViewCreated to show or hide the total header.
     */
    public void setCheckoutNewOrderTotalHeader() {
        checkoutTotalHeader = true;
    }

    /**
     * Replaces any listener newInstance created; onOrderUpdated gets each refreshed order and
     * onTipUpdated each tip change.
     */
    public void setOnOrderUpdateListener(OrderUpdateListener listener) {
        orderChangeListener = listener;
    }

    public void setPromoCodeUpdateListener(PromoCodeUpdateListener promoCodeUpdateListener) {
        this.promoCodeUpdateListener = promoCodeUpdateListener;
    }

    /**
     * Does nothing when the fragment is not added. The offer listener is told in every case; in
     * checkout the adapter, offers and tip children show shimmers and the totals swap to their
     * shimmer layout, while elsewhere a progress dialog stands in.
     */
    public void showOrderItemShimmer(boolean show) {
        if (!isAdded()) {
            return;
        }
        if (offerListener != null) {
            offerListener.onLoadingChanged(show);
        }
        if (isInCheckout()) {
            if (orderItemAdapter != null) {
                orderItemAdapter.showShimmer(show);
            }
            if (offersFragment != null) {
                offersFragment.showShimmer(show);
            }
            if (tipFragment !=null) {
                tipFragment.showShimmer(show);
            }
            binding.totals.shimmer.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
            binding.totals.prices.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);

        } else {
            if (show) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        }
    }

    //Listener methods for order item adapter:
    @Override
    public void onEditClick(final MenuItem item, final boolean shouldRetrieveMenu) {
        //Retrieve base menu item from current menu if it is available
        MenuItem baseMenuItem = MenuItemLookup.findMenuItem(item.getProductId());
        // Editing opens the customize dialog only when the product is in the loaded menu. On a
        // miss, the first attempt fetches the menu and re-enters onEditClick with
        // shouldRetrieveMenu false, so a second miss shows the unavailable banner instead of
        // fetching again.
        if (baseMenuItem != null && getActivity() != null) {
            viewModel.showCustomizeDialog(item, this, false, getActivity().getSupportFragmentManager(),false);
        } else {
            //Retrieve menu if the menuitem was not found. We will only do this once
            if (shouldRetrieveMenu) {
                showOrderItemShimmer(true);
                MenuManager.getInstance().retrieveMenu(StoreSelection.getInstance().getSelectedStore(),
                        new ApiCallback() {
                            @Override
                            public void complete(int statusCode, Object result) {
                                showOrderItemShimmer(false);
                                onEditClick(item, false);
                            }

                            @Override
                            public void error(Throwable t) {
                                if (!isAdded()) {
                                    return;
                                }
                                showOrderItemShimmer(false);
                                // Auth failures go to the bus; API errors with a code show that
                                // code's banner; anything else shows the generic banner.
                                if (t instanceof AuthErrorException) {
                                    if(AppUtils.isLoggingEnabled()){
                                        LogInstrumentation.e("OrderReviewFragment", "====================retrieveMenu error (onEditClick)===================");
                                    }
                                    bus.post(new AuthErrorEvent());
                                } else if (t instanceof ApiErrorException) {
                                    ApiError error = ((ApiErrorException) t).getFirstChannel();
                                    if(error.getErrorCode() != null && !error.getErrorCode().isEmpty()) {
                                        showErrorBannerForAPI(error.getErrorCode(), error.getErrorMessage(), context.getString(R.string.favorites_uppercase));
                                    } else {
                                        showErrorBannerForGeneric(context.getString(R.string.errorGeneric), "MENU_API_ERROR", context.getString(R.string.favorites_uppercase));
                                    }
                                } else {
                                    showErrorBannerForGeneric(context.getString(R.string.errorGeneric), "MENU_API_ERROR", context.getString(R.string.favorites_uppercase));
                                }
                            }
                        });
            } else {
                showErrorBannerForGeneric(String.format(context.getString(R.string.errorBackendMessage), context.getString(R.string.errorMessageForUnavailableItem), context.getString(R.string.errorCodeForUnavailableItem)), "MENU_API_ERROR", context.getString(R.string.errorCodeForUnavailableItem));
            }
        }
    }

    @Override
    public void onQuantityClick(final MenuItem item) {
        // Stored before the lookup so quantityDialogListener can update this item once the dialog
        // returns.
        quantityItem = item;
        MenuItem menuItem = MenuItemLookup.findMenuItem(item.getProductId());
        //Check if we retrieved a base menu item, don't bother initiating dialog if we have no item
        if (menuItem != null) {
            DunkinOrder activeOrder = CartManager.getInstance().getActiveOrder();
            // The dialog maximum is the menu maximum minus what the view model counts in the cart:
            // with a menu maximum of 12 and a count of 4, the dialog allows up to 8.
            int remainingQuantity = viewModel.getQuantityInCart(activeOrder, quantityItem);
            Bundle bundle = new Bundle();
            bundle.putString("title", context.getString(R.string.adjustQuantity));
            bundle.putInt("quantity", item.getQuantity());
            bundle.putInt("minQuantity", menuItem.getMinQuantity());
            bundle.putInt("maxQuantity", menuItem.getMaxQuantity() - remainingQuantity);
            bundle.putString("button2", context.getString(R.string.cancel));
            bundle.putString("button1", context.getString(R.string.updateOrder));
            bundle.putBoolean("hideClose", true);
            //Show dialog
            showDropDownMessage(bundle, quantityDialogListener, false, true);
        } else {
            // When the product is missing from the menu, the menu is fetched once; the dialog
            // opens only if the product is then found, otherwise a banner is shown, so this path
            // never loops.
            showOrderItemShimmer(true);
            MenuManager.getInstance().retrieveMenu(StoreSelection.getInstance().getSelectedStore(),
                    new ApiCallback() {
                        @Override
                        public void complete(int statusCode, Object result) {
                            showOrderItemShimmer(false);
                            if (MenuItemLookup.findMenuItem(item.getProductId()) != null) {
                                onQuantityClick(item);
                            } else if (isAdded()) {
                                showErrorBannerForGeneric(String.format(context.getString(R.string.errorBackendMessage), context.getString(R.string.errorMessageForUnavailableItem), context.getString(R.string.errorCodeForUnavailableItem)), "MENU_API_ERROR", context.getString(R.string.errorCodeForUnavailableItem));
                            }
                        }

                        @Override
                        public void error(Throwable t) {
                            if (!isAdded()) {
                                return;
                            }
                            showOrderItemShimmer(false);
                            if (t instanceof AuthErrorException) {
                                if(AppUtils.isLoggingEnabled()){
                                    LogInstrumentation.e("OrderReviewFragment", "====================retrieveMenu error (onQuantityClick)===================");
                                }
                                bus.post(new AuthErrorEvent());
                            } else if (t instanceof ApiErrorException) {
                                ApiError error = ((ApiErrorException) t).getFirstChannel();
                                if(error.getErrorCode() != null && !error.getErrorCode().isEmpty()) {
                                    showErrorBannerForAPI(error.getErrorCode(), error.getErrorMessage(), context.getString(R.string.favorites_uppercase));
                                } else {
                                    showErrorBannerForGeneric(context.getString(R.string.errorGeneric), "MENU_API_ERROR", screenTitle);
                                }
                            } else {
                                showErrorBannerForGeneric(context.getString(R.string.errorGeneric), "MENU_API_ERROR", screenTitle);
                            }
                        }
                    });
        }
    }

    /**
     * The chosen quantity comes from the dialog's bundle, falling back to the item's current
     * quantity when the key is missing; cancel and the secondary button leave the item as it was.
     */
    private final DropDownMessageListener quantityDialogListener = new DropDownMessageListener() {
        @Override
        public void onPrimaryButtonClick(@NonNull Bundle data) {
            int quantity = data.getInt("quantity", quantityItem.getQuantity());
            updateQuantity(quantity);
        }

        @Override
        public void onSecondaryButtonClick() {
        }

        @Override
        public void onCancel() {
        }
    };

    private void updateQuantity(final int quantity) {
        // The new quantity is set on the item before the request and put back to previousQuantity
        // on error, so the list shows the change at once and reverts when the cart rejects it.
        final int previousQuantity = quantityItem.getQuantity();
        if (quantity > 0) {
            quantityItem.setQuantity(quantity);
            if (CartConfig.isTraceEnabled()) {
                PerformanceTracer.INSTANCE.startTrace();
            }
            // The request carries the current loyalty point balance and a pickup time; when the
            // cart holds no pickup time, the mapper supplies one.
            int usedPoints = LoyaltyManager.getInstance().getLoyaltyPointBalance();
            String ackId = CartManager.getInstance().getCurrentPickUpTime();
            if (TextUtils.isEmpty(ackId)) {
                ackId = ObjectMapper.INSTANCE.mapPickupTime();
            }
            showOrderItemShimmer(true);
            CartManager.getInstance().updateItemInOrder(quantityItem, ackId, usedPoints, new ApiCallback() {
                @Override
                public void complete(int statusCode, Object resultObj) {
                    bus.post(new OrderUpdatedEvent());
                    order = CartManager.getInstance().getActiveOrder();
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderUpdated(order);
                    }
                    if (isAdded()) {
                        queryOrderTotal();
                        //check productRecommendationFragment is showing or not before sending notification
                        if(isProductRecommendationFragmentAdded()) {
                            callPrexKiboApi(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue());
                        }
                    }
                    showOrderItemShimmer(false);
                    if (CartConfig.isTraceEnabled()) {
                        PerformanceTracer.INSTANCE.stopTrace();
                    }
                }

                @Override
                public void error(Throwable e) {
                    quantityItem.setQuantity(previousQuantity);
                    //Stop processing indicator
                    showOrderItemShimmer(false);
                    displayError(e, "CART_API_ERROR");
                    if (CartConfig.isTraceEnabled()) {
                        PerformanceTracer.INSTANCE.stopTrace();
                    }
                }
            });
        } else {
            //A resulting quantity of 0 is the same as deleting the item
            onDeleteClick(quantityItem);
        }
    }

    @Override
    public void onDeleteClick(final MenuItem item) {
        // Stored for deleteAnItem, which removes selectedItem.
        selectedItem = item;
        //Check if this is the last product that could be removed and will leave the cart empty.
        if (viewModel.isLastItem(order)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", context.getString(R.string.delete));
            bundle.putString("message", context.getString(R.string.areYouSureYouWantToDelete));
            bundle.putString("button2", context.getString(R.string.noDontDeleteCamelCase));
            bundle.putString("button1", context.getString(R.string.yesDelete));
            bundle.putBoolean("hideClose", true);
            showDropDownMessage(bundle, removeDialogListener, false, true);
        } else {
            //Normal removal from the order.
            //The donation item is removed through the donation toggle
            if (!item.getProductId().equals("1000211")) {
                deleteAnItem();
            } else {
                resetDonationItemOnClick();
            }
        }
    }

    private void deleteAnItem(){
        if (CartConfig.isTraceEnabled()) {
            PerformanceTracer.INSTANCE.startTrace();
        }
        // The shimmer and the recommendation placeholder show while the removal runs.
        showOrderItemShimmer(true);
        initProductRecommendationFragment(true);

        // Same pickup time fallback as updateQuantity.
        String ackId = CartManager.getInstance().getCurrentPickUpTime();
        if (TextUtils.isEmpty(ackId)) {
            ackId = ObjectMapper.INSTANCE.mapPickupTime();
        }
        CartManager.getInstance().removeItemFromOrder(selectedItem, ackId, new ApiCallback() {
            @Override
            public void complete(int statusCode, Object resultObj) {
                order = CartManager.getInstance().getActiveOrder();
                // Counts as empty only while the fragment is added, so a detached fragment takes
                // the refresh branch, whose total and recommendation calls are themselves gated on
                // isAdded.
                boolean isEmpty = (isAdded() && viewModel.getItemCount(order) <= 0);
                if (isEmpty && getActivity() != null) {
                    returnToHome();
                } else {
                    if (CartConfig.isTraceEnabled()) {
                        PerformanceTracer.INSTANCE.stopTrace();
                    }
                    // The removed item may be the one awaiting the added-item alert, so that alert
                    // is dropped.
                    pendingItem = null;
                    bus.post(new OrderUpdatedEvent());
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderUpdated(order);
                    }
                    if (isAdded()) {
                        queryOrderTotal();
                        callPrexKiboApi(RecommendationUtils.RecommendationType.GET_RECOMMENDATIONS.getValue());
                    }
                    showOrderItemShimmer(false);
                }

            }

            @Override
            public void error(Throwable e) {
                // A detached fragment leaves the shimmer and recommendation views as they are.
                if (!isAdded()) {
                    return;
                }
                //Stop processing indicator
                showOrderItemShimmer(false);
                initProductRecommendationFragment(false);
                displayError(e, "CART_API_ERROR");
                if (CartConfig.isTraceEnabled()) {
                    PerformanceTracer.INSTANCE.stopTrace();
                }
            }
        });
    }

    private void returnToHome() {
        // Clears the in-memory cart and the saved copy, brings HomeActivity forward with clear-top
        // and single-top so it is reused when already in the stack, and finishes the host
        // activity.
        if (getActivity() != null) {
            CartManager.getInstance().clearCart();
            CartManager.getInstance().deleteSavedShoppingCart(context, null);
            Intent returnHome = new Intent(context, HomeActivity.class);
            returnHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(returnHome);
            getActivity().finish();
        }
    }

    /**
     * Confirmation for removing the last item: yes clears the cart and leaves; no and cancel keep
     * the order unchanged.
     */
    private final DropDownMessageListener removeDialogListener = new DropDownMessageListener() {
        @Override
        public void onPrimaryButtonClick(@NonNull Bundle data) {
            //removing the last item clears the cart
            returnToHome();
        }

        @Override
        public void onSecondaryButtonClick() {
        }

        @Override
        public void onCancel() {
        }
    };

    public boolean isReceiptView() {
        return receiptView;
    }

    //This will set the receipt to view only mode
    public void setReceiptView(boolean receiptView) {
        this.receiptView = receiptView;
    }

    /**
     * Read once in onViewCreated by initScheduledOrderView.
     */
    public void setScheduledReceiptOrderView(boolean scheduledReceipt) {
        this.scheduledReceipt = scheduledReceipt;
    }

    /**
     * Read in onViewCreated and setTotalTextTheme to choose between estimate styling and plain
     * labels.
     */
    public void setScheduleOrderEnable(boolean scheduleOrder) {
        this.scheduleOrder = scheduleOrder;
    }

    /**
     * Told true, false when a total request starts, then false with the error flag true or false
     * when it ends.
     */
    public void setBuildApiStatusInterface(ApiStatusListener apiStatusListener) {
        this.apiStatusListener = apiStatusListener;
    }

    /**
     * Told when a total request succeeds.
     */
    public void setDMAOrderStatusInPickupFragmentListener(DmaOrderStatusListener dmaStatusListener) {
        this.dmaStatusListener = dmaStatusListener;
    }

    private void setTipAmount() {
        // The tip view is rebuilt when the cart total changed, when tipping is off (to remove it)
        // or when tipping is on but the section is still hidden. Otherwise the tip last chosen is
        // written back into the active order so a refreshed order keeps it: a 2.00 tip survives a
        // refresh that leaves the total unchanged.
        if (CartManager.getInstance().isTotalChanged() || !isTipEnabled() || (binding.tippingSection.getVisibility() == View.GONE && isTipEnabled())) {
            initCheckoutTipView(true);
        } else {
            if (CartManager.getInstance().getActiveOrder() != null) {
                CartManager.getInstance().getActiveOrder().setTip(tipAmount);
            }
        }
    }

    private void displayDiscount() {
        // Discount rows appear only for a discount total above zero; zero hides them.
        if (order.getTotalDiscounts() > 0) {
            binding.totals.prices.discountLabel.setVisibility(View.VISIBLE);
            binding.totals.prices.discountValue.setVisibility(View.VISIBLE);
            binding.totals.prices.discountValue.setText(String.format(context.getString(R.string.discountDisplay), Math.abs(order.getTotalDiscounts())));
        } else {
            binding.totals.prices.discountLabel.setVisibility(View.GONE);
            binding.totals.prices.discountValue.setVisibility(View.GONE);
        }
    }

    private void displayServiceCharges() {
        // A deposit above zero shows its rows and hides the tip rows; at zero only the deposit
        // rows are hidden and the tip rows keep what updateTipEnableView set.
        if (order.getBottleDeposit() > 0) {
            binding.totals.prices.depositValue.setText(String.format(context.getString(R.string.priceDisplay), order.getBottleDeposit()));
            binding.totals.prices.depositLabel.setVisibility(View.VISIBLE);
            binding.totals.prices.depositValue.setVisibility(View.VISIBLE);
            binding.totals.prices.tipLabel.setVisibility(View.GONE);
            binding.totals.prices.tipValue.setVisibility(View.GONE);
        } else {
            binding.totals.prices.depositLabel.setVisibility(View.GONE);
            binding.totals.prices.depositValue.setVisibility(View.GONE);
        }
    }

    private void displayTaxTotal() {
        binding.itemCount.setText(String.valueOf(viewModel.getDisplayedItemCount(order)));
        binding.itemCountContainer.setContentDescription(viewModel.getDisplayedItemCount(order)+context.getString(R.string.items));
        // A null tip leaves the tip value text as it was.
        if (order.getTip() != null) {
            binding.totals.prices.tipValue.setText(String.format(context.getString(R.string.priceDisplay), order.getTip()));
        }
        binding.totals.prices.subtotalValue.setText(String.format(context.getString(R.string.priceDisplay), order.getSubtotal()));
        binding.totals.prices.taxValue.setText(String.format(context.getString(R.string.priceDisplay), order.getTax()));
        // Checkout shows the checkout total; every other view shows the order total.
        binding.totals.prices.totalValue.setText(String.format(context.getString(R.string.priceDisplay),
                isInCheckout() ? order.getCheckoutTotal() : order.getTotal()));
    }

    private void updateTipEnableView() {
        // In checkout the tip rows follow isTipEnabled; elsewhere they follow the recorded tip, so
        // a receipt with a null tip hides them while one with 0 shows them. Showing the tip rows
        // hides the deposit rows.
        if ((isInCheckout() && isTipEnabled()) || (!isInCheckout() && isTipGreaterEqualZero())) {
            binding.totals.prices.depositLabel.setVisibility(View.GONE);
            binding.totals.prices.depositValue.setVisibility(View.GONE);
            binding.totals.prices.tipLabel.setVisibility(View.VISIBLE);
            binding.totals.prices.tipValue.setVisibility(View.VISIBLE);
        } else {
            binding.totals.prices.tipLabel.setVisibility(View.GONE);
            binding.totals.prices.tipValue.setVisibility(View.GONE);
        }
    }

    /**
     * Click handlers that the layout's data binding calls; they use the outer fragment's state.
     */
    public class OrderEditActions {

        public void onEditOrderClick() {
            // Each click switches between quantity edit mode and normal mode and clears the
            // adapter's added-item highlights; nothing happens before the adapter exists.
            if (orderItemAdapter != null) {
                editingOrder = !editingOrder;
                orderItemAdapter.clearAddedItems();
                orderItemAdapter.setQuantityEditMode(editingOrder);
                if (editingOrder) {
                    binding.editButton.setText(R.string.done);
                } else {
                    binding.editButton.setText(R.string.editCaps);
                }
            }
        }

        public void onTryAgainClicked() {
            // Retries the total request and, when the recommendation fragment is shown, the
            // recommendation notification.
            queryOrderTotal();
            //Call KIBO API
            if(isProductRecommendationFragmentAdded()) {
                callPrexKiboApi(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue());
            }
        }

        public String getHeaderTitle(){
            String headerTitle = getResources().getString(R.string.order_items);
            String checkoutHeaderTitle = FeatureFlags.getCheckoutOrderHeaderVariant();
            // In checkout a feature-flag title replaces the default header unless the flag returns
            // the "default_value" sentinel.
            return (isInCheckout() && !checkoutHeaderTitle.equals("default_value")) ? checkoutHeaderTitle : headerTitle;
        }
    }

    public class MenuNavigator {
        /**
         * Logs the click, then opens the menu screen with single-top and reorder-to-front, so a
         * menu activity already in the stack is brought forward instead of stacked again.
         */
        public void onAddItemClick() {
            AnalyticsTracker.getInstance(context).trackAddItemClick(AnalyticsTracker.Screen.CHECKOUT.screenName, order);
            Intent menuScreenIntent = new Intent(getActivity(), MenuScreenActivity.class);
            menuScreenIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(menuScreenIntent);
        }

    }

    /**
     * Add callback handed to upsell and recommendation fragments; sourceType decides in
     * upsellRefreshUI which recommendation event follows the add.
     */
    public class ItemAddCallback implements AddItemListener {
        private final RecommendationUtils.ItemSource sourceType;

        public ItemAddCallback(RecommendationUtils.ItemSource sourceType) {
            this.sourceType = sourceType;
        }

        @Override
        public void onPreExecute() {
            showOrderItemShimmer(true);
        }

        @Override
        public void onPostExecute(boolean success, int statusCode, String errorCode, String errorMessage,
                List<MenuItem> addedItems, Throwable error) {
            // The cart's new-item flag, shimmer and recommendation fragment are reset whatever the
            // result, even when the fragment is no longer added.
            CartManager.getInstance().setNewItemAdded(false);
            showOrderItemShimmer(false);
            initProductRecommendationFragment(false);
            if (isAdded()) {
                if (success) {
                    if (!CollectionUtils.isEmpty(addedItems)) {
                        // The last added item becomes pendingItem for the alert shown after the
                        // next total; with an empty added list, pendingItem keeps whatever it
                        // held.
                        pendingItem = addedItems.get(addedItems.size() - 1);
                        viewModel.logItemsAdded(addedItems);
                        endCapItems = MenuItemLookup.toEndCapItems(new ArrayList<>(addedItems));
                        AppUtils.trackOrderItems(addedItems, context.getString(R.string.checkout));
                    }
                    UpsellRecommendations.markItemAdded(pendingItem != null ? pendingItem.getMenuItemId() : null);
                    // Assumes the host activity is the app's base activity type, which vibrates on
                    // a successful add.
                    if (getActivity() != null) {
                        ((DunkinActivity) getActivity()).vibrateDevice();
                    }
                    upsellRefreshUI(sourceType);
                } else {
                    handleAndShowThrowableErrors(error, screenTitle);
                }
            }
        }
    }

    /**
     * Close action for the discount alert, bound from the layout.
     */
    public class CloseDialogActions {
        public void onCloseClick(){
            binding.discountAlert.getRoot().setVisibility(View.GONE);
        }
    }

    /*===========================================================
                    OrderOffers Methods
    ===========================================================*/
    @Override
    public void orderOffersRetrieved(final HashMap<String, List<DunkinOffer>> orderOffers) {
        // The map holds three lists under the keys orderOffers, additionalOffers and rewardOffers;
        // a missing list counts as 0. The discount alert receives their combined count only when
        // offers are enabled and user data is loaded.
        if (orderOffers != null) {
            final List<DunkinOffer> offerList = orderOffers.get("orderOffers");

            final List<DunkinOffer> additionalOfferList = orderOffers.get("additionalOffers");

            final List<DunkinOffer> rewardOfferList = orderOffers.get("rewardOffers");

            int offerListSize = 0;
            int addOfferListSize = 0;
            int rewardOfferListSize =0;

            if (offerList != null) {
                offerListSize = offerList.size();
            }
            if (additionalOfferList != null) {
                addOfferListSize = additionalOfferList.size();
            }
            if (rewardOfferList != null) {
                rewardOfferListSize = rewardOfferList.size();
            }
            if(OfferConfig.getInstance().isOffersEnabled() && (UserSession.getInstance().getUserData() != null)){
                showDiscountAlert(offerListSize+addOfferListSize+rewardOfferListSize);
            }

            if (!CollectionUtils.isEmpty(additionalOfferList) && pointConversionModal != null) {
                viewModel.showPointConversionOffer(context, pointConversionModal, additionalOfferList);
                pointConversionModal = null;
            }

            // The reward banner needs the feature flag, an eligible store and a non-zero checkout
            // total, and then either reward offers or the case where no order offers are
            // available, no card number is present and content is available. With a 5.00 total,
            // flag and store true and one reward offer, it shows.
            if(rewardBannerListener != null) {
                boolean isCardNumberPresent = viewModel.hasCardNumber(additionalOfferList);
                boolean isContentAvailable = viewModel.isContentAvailable(additionalOfferList);
                boolean isAuthenticated = viewModel.isStoreEligible(StoreSelection.getInstance().getSelectedStore());
                boolean isAvailableOrderOffers = viewModel.hasAvailableOrderOffers(offerList, CartManager.getInstance().getActiveOrder());
                boolean hasFeatureFlag = FeatureFlags.isRewardBannerEnabled();
                boolean isOrderHasItem = Double.compare(order.getCheckoutTotal(), 0) != 0;
                rewardBannerListener.showRewardOffers(rewardOfferListSize > 0);
                rewardBannerListener.showRewardBanner(hasFeatureFlag && isAuthenticated && isOrderHasItem && ((!isAvailableOrderOffers && !isCardNumberPresent && isContentAvailable) || (rewardOfferListSize > 0)));
            }
        }
    }

    public void setRewardBannerListener(RewardBannerListener listener){
        rewardBannerListener = listener;
    }

    @Override
    public void orderOffersError() {
        // A failed offers load only ends the loading shimmer.
        showOrderItemShimmer(false);
    }

    /*===========================================================
        Checkout Discount Message Methods and Listener
    ===========================================================*/

    private void showDiscountAlert(int offersCount) {
        // Shown at most once per stored setting: the first time offers exist the alert opens and
        // the setting is marked, so later calls hide it.
        if(context != null && binding != null) {
            if (offersCount>0 && !DunkinSettingsManager.getInstance().isUserEmailSavedForDiscountAlert()) {
                binding.discountAlert.getRoot().setVisibility(View.VISIBLE);
                DunkinSettingsManager.getInstance().setUserEmailForDiscountAlert();
            } else {
                binding.discountAlert.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void applyButtonClicked(boolean isShimmerEnable) {
        showOrderItemShimmer(isShimmerEnable);
    }

    @Override
    public void applyButtonSuccessResponse() {
        // Forwards a successful promo code to the host listener, if one is set.
        if(promoCodeUpdateListener != null) {
            promoCodeUpdateListener.onPromoCodeApplied();
        }
    }

    @Override
    public void onPreviousPopUpVisible(boolean isVisible) {
        // When the earlier popup closes and a check is pending, the unavailable dialog follows 200
        // ms later and the request is consumed.
        popUpVisible = isVisible;
        if(!popUpVisible && pendingUnavailableCheck) {
            showItemUnavailablePopup(checkOrderUnavailable(), 200);
            pendingUnavailableCheck = false;
        }
    }

    //Tipping view AC's
    @Override
    public void onIconClicked() {
        // The tip fragment's info icon reopens the tip bubble that defaultTipVisibility may have
        // hidden.
        binding.tipBubble.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onTipAmount(double tip) {
        // The tip is stored both here and in the active order so setTipAmount can restore it after
        // a refresh; the totals are redrawn with it and the host is told.
        tipAmount = tip;
        if (CartManager.getInstance().getActiveOrder() != null) {
            CartManager.getInstance().getActiveOrder().setTip(tip);
        }
        if(promoCodeFragment != null) {
            promoCodeFragment.hideCursor();
        }
        displayTaxTotal();
        //add new tip option
        if (orderChangeListener != null) {
            orderChangeListener.onTipUpdated();
        }
    }

    @Override
    public void onCancelCustomTip() {
        // Cancelling a custom tip only takes the cursor out of the promo code field.
        if(promoCodeFragment != null){
            promoCodeFragment.hideCursor();
        }
    }

    /****************************************************
     Upselling Product Recommendation AC's
     ****************************************************/

    public void initProductRecommendation() {
        //checking fragment is from checkout side
        if (!isInCheckout()) {
            return;
        }

        // With the flag on, recommendations are requested first; with it off, the upsell fragment
        // is mounted without shimmer.
        if (FeatureFlags.isKiboEnabled()) {
            //Initiate KIBO API call
            callPrexKiboApi(RecommendationUtils.RecommendationType.GET_RECOMMENDATIONS.getValue());
        } else {
            //Commit upsell fragment
            commitUpsellFragment(false);
        }
        // With the flag off, showProductRecommendationLayout ignores these arguments and sizes the
        // section by the upsell items.
        showProductRecommendationLayout(true, true);

    }

    private void initProductRecommendationFragment(boolean isShowShimmer) {
        // The upsell fragment is used when the cart holds no recommended items, and the
        // recommendation fragment otherwise; both replace whatever the container held.
        if (CollectionUtils.isEmpty(CartManager.getInstance().getRecommendedItemList())) {
            showProductRecommendationLayout(false, isShowShimmer);
            commitUpsellFragment(isShowShimmer);
        } else {
            showProductRecommendationLayout(true, isShowShimmer);
            commitProductRecommendationFragment(isShowShimmer);
        }
    }

    private boolean isProductRecommendationFragmentAdded() {
        if (getActivity()!=null) {
            // Looks in the activity's fragment manager, where commitUpsellFragment and
            // commitProductRecommendationFragment place their fragments, not in this fragment's
            // child manager.
            Fragment kiboFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.upsell_fragment_container_top);
            if (kiboFragment != null && kiboFragment.isAdded() && kiboFragment instanceof ProductRecommendationFragment) {
                return true;
            }

        }
        return false;

    }

    private void commitUpsellFragment(boolean isShowShimmer) {
        if (getActivity() != null) {
            Fragment upsellFragment = getUpsellFragment(isShowShimmer);
            // Allowing state loss lets the swap run from delayed callbacks that may arrive after
            // the activity saved its state.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.upsell_fragment_container_top, upsellFragment, "UPSELL_FRAGMENT_TAG").commitAllowingStateLoss();
        }
    }

    private void commitProductRecommendationFragment(boolean isShowShimmer) {
        if (getActivity() != null) {
            Fragment upsellFragment = getProductRecommendationFragment(isShowShimmer);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.upsell_fragment_container_top, upsellFragment, "KIBO_FRAGMENT_TAG").commitAllowingStateLoss();
        }
    }

    /**
     * With customization enabled, adds go through onRecommendationAdded so the customize dialog
     * can open; otherwise the fragment adds items itself and reports through ItemAddCallback.
     */
    private Fragment getProductRecommendationFragment(boolean isShowShimmer) {
        ProductRecommendationFragment productRecommendationFragment = new ProductRecommendationFragment();
        productRecommendationFragment.showShimmer(isShowShimmer);
        productRecommendationFragment.isInCheckout(isInCheckout());
        if (FeatureFlags.isRecommendationCustomizeEnabled()) {
            productRecommendationFragment.setRecommendationListener(this, RecommendationUtils.RequestSource.CHECKOUT.getName());
        } else {
            productRecommendationFragment.setAddItemListener(new OrderReviewFragment.ItemAddCallback(RecommendationUtils.ItemSource.KIBO),
                    RecommendationUtils.RequestSource.CHECKOUT.getName());
        }
        return productRecommendationFragment;
    }

    private Fragment getUpsellFragment(boolean isShowShimmer) {
        UpsellCheckMarkFragment upsellFragment = new UpsellCheckMarkFragment();
        upsellFragment.showShimmer(isShowShimmer);
        upsellFragment.isInCheckout(isInCheckout());
        upsellFragment.setAddItemListener(new OrderReviewFragment.ItemAddCallback(RecommendationUtils.ItemSource.UPSELL));
        return upsellFragment;
    }

    /**
     * With the flag on, the recommendation case shows the section when recommendations exist or a
     * shimmer is requested, and the upsell case when upsell items exist; with the flag off, only
     * upsell items count. Nothing happens without a binding.
     */
    private void showProductRecommendationLayout(boolean isKiboRecommendation, boolean isShowShimmer) {
        //check whether kibo is enabled or not ? if yes then checking recommendation kibo is empty or not
        if (binding != null) {
            if (FeatureFlags.isKiboEnabled()) {
                if (isKiboRecommendation) {
                    binding.recommendationHeader.setText(context.getString(R.string.you_may_also_like));
                    boolean isRecommendationEmpty = CollectionUtils.isEmpty(CartManager.getInstance().getRecommendedItemList());
                    binding.recommendationSection.setVisibility(!isRecommendationEmpty || isShowShimmer ? View.VISIBLE : View.GONE);
                } else {
                    binding.recommendationHeader.setText(context.getString(R.string.upsell_header_text));
                    boolean isUpsellItemsEmpty = CollectionUtils.isEmpty(UpsellRecommendations.getAvailableItems());
                    binding.recommendationSection.setVisibility(!isUpsellItemsEmpty ? View.VISIBLE : View.GONE);
                }
            } else {
                binding.recommendationHeader.setText(context.getString(R.string.upsell_header_text));
                boolean isUpsellItemsEmpty = CollectionUtils.isEmpty(UpsellRecommendations.getAvailableItems());
                binding.recommendationSection.setVisibility(!isUpsellItemsEmpty ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onRecommendationAdded(ArrayList<MenuItem> itemList, int position) {
        // Only the first item of the list is looked up in the menu, logged and customized;
        // analytics and the end-cap items cover the whole list.
        MenuItem baseMenuItem = MenuItemLookup.findMenuItem(itemList.get(0).getProductId());
        //Log the added item
        if(baseMenuItem !=null) {
            viewModel.logItemsAdded(new ArrayList<>(Collections.singleton(baseMenuItem)));
        }
        AppUtils.trackOrderItems(itemList,  context.getString(R.string.checkout));
        //Set item in preProcessing stage for PREX Purchase Event
        endCapItems = MenuItemLookup.toEndCapItems(itemList);
        //Audit KIBO recommendation
        callPrexKiboApi(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue());
        //check if donut flavor can be customized or not?
        if (baseMenuItem != null) {
            // A customizable item becomes pendingItem and opens in the customize dialog; onAddItem
            // or onUpdateItem continue once the dialog is done.
            if(getActivity() != null) {
                //launch the customized dialog with recommendation item and position
                pendingItem = itemList.get(0);
                viewModel.showCustomizeDialog(itemList.get(0), this, true,getActivity().getSupportFragmentManager(),true);
            }
        }
        // The recommendation fragment is rebuilt 500 ms later so the section reflects the add.
        handler.postDelayed(() -> {
            if (isAdded()) {
                initProductRecommendationFragment(false);
            }
        }, 500);
    }

    //Jicf Donation Item add into cart
    private void addJICFItemToCart() {
            //Look up the donation menu item
            MenuItem baseMenuItem = MenuItemLookup.findMenuItem("1000211");
            // Nothing happens when the donation product is missing from the loaded menu. Otherwise
            // one unit is added with the store and pickup type from settings; the progress dialog
            // is hidden by refreshAddedItemUI on success or by the error path.
            if (baseMenuItem != null) {
                baseMenuItem.setQuantity(1);
                showProgressDialog();

                String ackId = CartManager.getInstance().getCurrentPickUpTime();

                if (TextUtils.isEmpty(ackId)) {
                    ackId = ObjectMapper.INSTANCE.mapPickupTime();
                }
                int storeId = CartConfig.resolveStoreId(StoreSelection.getInstance().getSelectedStore(), order);
                CartManager.getInstance().addItemToActiveOrder(new AddItemData(baseMenuItem,
                                storeId,
                                PickupTypes.fromSetting(DunkinSettingsManager.getInstance().getPickupType())),
                        ackId, isInCheckout(), new ApiCallback() {
                            @Override
                            public void complete(int statusCode, Object result) {
                                CartManager.getInstance().setNewItemAdded(false);
                                setDonationButton(true);
                                refreshAddedItemUI();
                            }

                            @Override
                            public void error(Throwable t) {
                                CartManager.getInstance().setNewItemAdded(false);
                                //Stop processing indicator
                                hideProgressDialog();
                                displayError(t, "CART_API_ERROR");
                            }
                        });
            }

    }

    private void refreshAddedItemUI() {
        // Same refresh as after other adds: bus event, fresh order, listener, total request and a
        // new recommendation request.
        bus.post(new OrderUpdatedEvent());
        order = CartManager.getInstance().getActiveOrder();
        if (orderChangeListener != null) {
            orderChangeListener.onOrderUpdated(order);
        }
        queryOrderTotal();
        //Call KIBO API
        callPrexKiboApi(RecommendationUtils.RecommendationType.GET_RECOMMENDATIONS.getValue());
        hideProgressDialog();
    }

    /**
     * Clears every view in the checkout host's popup container; it assumes that in checkout the
     * host is HppCheckoutActivity.
     */
    private final Runnable removeUpsellRunnable = () -> {
        if (isAdded() && getActivity() != null) {
            if (isInCheckout()) {
                ((HppCheckoutActivity) getActivity()).getPopupAboveCTA().removeAllViews();
            }
        }
    };

    private void showUpsellItemUpdateAlert() {
        if(getActivity() != null) {
            // Items flagged to suppress the alert get none. The local binding holds the alert
            // layout and is separate from the fragment's binding field.
            if (pendingItem != null && !pendingItem.isSuppressAddedAlert()) {
                MessageAlertItemAddedBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.message_alert_item_added, null, false);
                binding.title.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence description = RecommendationUtils.buildItemAddedMessage(pendingItem, context);
                binding.setDescription(description);

                // Set product image
                String imageUrl = "";
                // The image URL is built only when the item has a non-null first image; otherwise
                // the default donut drawable is loaded.
                if (pendingItem.getImages() != null && !pendingItem.getImages().isEmpty() && pendingItem.getImages().get(0) != null) {
                    ImageUrlFactory.MenuBuilder recItemImageUrl = new ImageUrlFactory.MenuBuilder(context).setImages(pendingItem.getImages());
                    imageUrl = recItemImageUrl.setCategory("silo").build();
                }
                // Set empty production image to default
                Glide.with(context).load(imageUrl.isEmpty() ? R.drawable.ic_donut_default : imageUrl).into(binding.productImage);

                // The menu copy is preferred for the customizable check and the customize dialog,
                // with the added item as fallback.
                MenuItem baseItem = MenuItemLookup.findMenuItem(pendingItem.getProductId());
                MenuItem item = baseItem != null ? baseItem : pendingItem;

                if (isInCheckout()) {
                    // The announcement reads pendingItem, so it must run before pendingItem is
                    // cleared below.
                    startUpsellItemAda(description, item);

                    // Open the customize dialog from the alert
                    binding.title.setOnClickListener(v -> {
                        if (RecommendationUtils.isCustomizable(item)) {
                            onCustomizeSpanClick(item);
                        }
                    });
                    binding.itemLayout.setOnClickListener(v -> {
                        if (RecommendationUtils.isCustomizable(item)) {
                            onCustomizeSpanClick(item);
                        }
                    });
                    if (isInCheckout()) {
                        ((HppCheckoutActivity) getActivity()).getPopupAboveCTA().addView(binding.getRoot());
                    }
                }
                // Remove view after 3 second
                handler.postDelayed(removeUpsellRunnable, 3000);
                pendingItem = null;
            }
        }

    }

    private void startUpsellItemAda(CharSequence description, MenuItem item) {
        // Sends an announcement only when accessibility services are on; the description is added
        // only when the item can be customized.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager.isEnabled()) {

            // Create ada event for "item added"
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(this.getClass().getName());
            event.setPackageName(context.getPackageName());
            event.getText().add(String.format(context.getString(R.string.recommended_item_added_ada), pendingItem.getName()));
            if (RecommendationUtils.isCustomizable(item)) {
                event.getText().add(description);
            }
            accessibilityManager.sendAccessibilityEvent(event);

        }
    }

    private void onCustomizeSpanClick(MenuItem item){
        AnalyticsTracker.getInstance(context).trackCustomizeClick();

        // The customize dialog opens on the cart's own copy of the item, found with indexOf, and
        // only when the cart contains it.
        DunkinOrder order = (DunkinOrder) CartManager.getInstance().getActiveOrder();
        List<MenuItem> orderItems = order.getItems();

        if(!CollectionUtils.isEmpty(orderItems) && orderItems.contains(item)) {
            if (getActivity() != null) {
                orderItemAdapter.clearAddedItems();//remove animation during edit
                viewModel.showCustomizeDialog(orderItems.get(orderItems.indexOf(item)), this, false, getActivity().getSupportFragmentManager(),false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any queued removal of the alert is dropped, pendingItem is cleared so no alert appears
        // for an item added before the stop, and the adapter's highlights are cleared.
        handler.postDelayed(removeUpsellRunnable, 3000);
        handler.removeCallbacks(removeUpsellRunnable);
        pendingItem = null;
        if(orderItemAdapter != null){
            orderItemAdapter.clearAddedItems();//remove animation during stop
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        // Clears any alert views left in the popup container when the fragment becomes visible
        // again.
        handler.post(removeUpsellRunnable);
    }

    private void upsellRefreshUI(RecommendationUtils.ItemSource sourceType){
        // The offers fragment's discount flag is reset so the next offers load recalculates it.
        // Upsell adds request fresh recommendations; other sources send a notification instead.
        if (offersFragment != null) {
            offersFragment.setDiscountTotalUpdated(false);
        }
        bus.post(new OrderUpdatedEvent());
        order = CartManager.getInstance().getActiveOrder();
        if (orderChangeListener != null) {
            orderChangeListener.onOrderUpdated(order);
        }
        if(orderItemAdapter != null){
            orderItemAdapter.addItem(pendingItem);
        }
        queryOrderTotal();
        //Call recommendation notification
        if(sourceType.getValue().equals(RecommendationUtils.ItemSource.UPSELL.getValue())){
            callPrexKiboApi(RecommendationUtils.RecommendationType.GET_RECOMMENDATIONS.getValue());
        } else {
            callPrexKiboApi(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue());
        }
    }

    private void setEditedItemRequest() {
            // Refresh after an edit in the customize dialog: new order, listener, total, and a
            // notification only while the recommendation fragment is shown.
            order = CartManager.getInstance().getActiveOrder();
            if (orderChangeListener != null) {
                orderChangeListener.onOrderUpdated(order);
            }
            queryOrderTotal();
            //check productRecommendationFragment is showing or not before sending notification
            if(isProductRecommendationFragmentAdded()) {
                callPrexKiboApi(RecommendationUtils.RecommendationType.SEND_NOTIFICATION.getValue());
            }
    }

    @Override
    public void onUpdateItem() {
        // The cart's new-item flag is reset, then the refresh runs inside an optional performance
        // trace.
        CartManager.getInstance().setNewItemAdded(false);
        if (CartConfig.isTraceEnabled()) {
            PerformanceTracer.INSTANCE.startTrace();
        }
        setEditedItemRequest();
        if (CartConfig.isTraceEnabled()) {
            PerformanceTracer.INSTANCE.stopTrace();
        }
    }

    @Override
    public void onAddItem() {
        CartManager.getInstance().setNewItemAdded(false);
        // An add from the customize dialog after a recommendation: the end-cap items are rebuilt
        // from pendingItem, the promo message is dismissed and the item is marked as added.
        endCapItems = MenuItemLookup.toEndCapItemList(pendingItem);
        dismissPromoCodeMessage();
        UpsellRecommendations.markItemAdded(pendingItem != null ? pendingItem.getMenuItemId() : null);
        upsellRefreshUI(RecommendationUtils.ItemSource.KIBO);
    }

    public void setTotalTextTheme(){
        // Lets the host reapply the totals styling after changing scheduleOrder.
        if(scheduleOrder){
            scheduleOrderUIChange();
        } else {
            setDefaultPrice();
        }
    }

    private void dismissPromoCodeMessage() {
        if(promoCodeFragment != null){
            // Hides the promo code child's success message by passing false with empty texts.
            promoCodeFragment.showDismissSuccessMessage(false,"","");
        }
    }

    private void scheduleOrderUIChange(){
        // Scheduled orders label subtotal and total as estimates, dim the subtotal, tax and tip
        // rows, and show the estimate icon.
        binding.totals.prices.subtotalLabel.setText(context.getString(R.string.estimatedSubtotal));
        binding.totals.prices.subtotalLabel.setTextColor(ContextCompat.getColor(context, R.color.dim_gray));
        binding.totals.prices.subtotalValue.setTextColor(ContextCompat.getColor(context, R.color.dim_gray));
        binding.totals.prices.taxLabel.setTextColor(ContextCompat.getColor(context, R.color.dim_gray));
        binding.totals.prices.taxValue.setTextColor(ContextCompat.getColor(context, R.color.dim_gray));
        binding.totals.prices.totalLabel.setTextColor(ContextCompat.getColor(context, R.color.text_color_title));
        binding.totals.prices.totalLabel.setText(context.getString(R.string.estimatedTotal));
        binding.totals.prices.totalValue.setTextColor(ContextCompat.getColor(context, R.color.text_color_title));
        binding.totals.prices.estimateInfoIcon.setVisibility(View.VISIBLE);
        binding.totals.prices.tipLabel.setTextColor(ContextCompat.getColor(context,R.color.dim_gray));
        binding.totals.prices.tipValue.setTextColor(ContextCompat.getColor(context,R.color.dim_gray));

    }

    public void expandOfferList() {
        // Forwards to the offers child when it exists; nothing happens before initOffersFragment
        // has run.
        if(offersFragment != null) {
            offersFragment.scrollToExpandOffer();
        }
    }

    @BusSubscriber
    public void onReviewItemsEvent(ReviewItemsEvent event) {
        setOrder(CartManager.getInstance().getActiveOrder());
        resetOfferList();
    }

    private void displayError(Throwable e, String screenName) {
        // Auth failures are posted even when the fragment is detached; banners are shown only
        // while it is added. API errors with a code use that code's banner, and everything else
        // the generic banner tagged with screenName.
        if (e instanceof AuthErrorException) {
            if(AppUtils.isLoggingEnabled()){
                LogInstrumentation.e("OrderReviewFragment", "====================displayError===================");
            }
            bus.post(new AuthErrorEvent());
        } else if (isAdded()) {
            if (e instanceof ApiErrorException) {
                ApiError error = ((ApiErrorException) e).getFirstChannel();
                if (error.getErrorCode() != null && !error.getErrorCode().isEmpty()) {
                    showErrorBannerForAPI(error.getErrorCode(), error.getErrorMessage(), context.getString(R.string.favorites_uppercase));
                } else {
                    showErrorBannerForGeneric(context.getString(R.string.errorGeneric), screenName, screenTitle);
                }
            } else {
                showErrorBannerForGeneric(context.getString(R.string.errorGeneric), screenName, screenTitle);
            }
        }
    }

    public void initOffersFragment() {
        // The first call in checkout mounts the offers child; later calls reuse it and ask it to
        // reload its offers.
        if (isInCheckout()) {
            if (offersFragment == null) {
                offersFragment = new OrderOffersFragment();
                offersFragment.setListener(this);
                offersFragment.setPopUpVisibilityListener(this);
                getChildFragmentManager().beginTransaction().replace(R.id.orderOffersContainer, offersFragment)
                        .commitAllowingStateLoss();
            } else {
                offersFragment.setDiscountTotalUpdated(false);
                offersFragment.retrieveOrderOfferData();
            }

        }
    }

    private void initPromoCodeFragment() {
        // Mounted once in checkout when offers and the promo code flag are on; the screen title is
        // passed as the child's title argument.
        if(isInCheckout() && OfferConfig.getInstance().isOffersEnabled() && FeatureFlags.isPromoCodeEnabled() && (promoCodeFragment == null)){
            promoCodeFragment = new OrderPromoCodeFragment();
            promoCodeFragment.setOfferCodeListener(this);
            Bundle b = new Bundle();
            b.putString("title", screenTitle);
            promoCodeFragment.setArguments(b);
            getChildFragmentManager().beginTransaction().replace(R.id.orderPromoCodeContainer, promoCodeFragment).commitAllowingStateLoss();
        }
    }

    public void resetOfferList(){
        // Reward offers are reset in the loyalty manager before orderOffersRetrieved runs on the
        // cart's cached offers map.
        LoyaltyManager.getInstance().resetRewardOffer();
        orderOffersRetrieved(CartManager.getInstance().getAdditionalOffers());
    }

    public void initCheckoutTipView(boolean isNewOrder) {
        // Outside checkout, or before the fragment is added, nothing happens. With tipping on, a
        // new tip fragment replaces the old one each time; with tipping off, the section is hidden
        // and any tip fragment in the container is removed.
        if (isAdded() && isInCheckout()) {
            if (isTipEnabled()) {
                analyticsForNoTip(false, isNewOrder);
                binding.tippingSection.setVisibility(View.VISIBLE);
                tipFragment = new CheckoutTipFragment();
                tipFragment.setTippingInterface(this);
                getChildFragmentManager().beginTransaction().replace(R.id.tippingContainer, tipFragment).commitAllowingStateLoss();
            } else {
                binding.tippingSection.setVisibility(View.GONE);
                if (tipFragment != null) {
                    Fragment checkoutTippingFragment = getChildFragmentManager().findFragmentById(R.id.tippingContainer);
                    if (checkoutTippingFragment != null) {
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        ft.remove(checkoutTippingFragment);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Each return to the screen in checkout with tipping on may log the no-tip analytics
        // event.
        if(isAdded() && isInCheckout() && isTipEnabled()){
            analyticsForNoTip(true, CartManager.getInstance().isTotalChanged());
        }
    }

    @BusSubscriber
    public void onLoyaltyRetrievedFailedEvent(LoyaltyRetrievalFailedEvent event) {
        /*Only for signed-in users who have reward offers*/
        if (isAdded() && !UserSession.getInstance().isGuest() && !CollectionUtils.isEmpty(CartManager.getInstance().getAdditionalOffers().get("rewardOffers"))){
            resetOfferList();
        }
    }

    private void analyticsForNoTip(boolean isOnResume, boolean isNewOrder) {
        // Since && binds before ||, the event fires either on resume with a tip of 0 or, from any
        // caller, when the tip is above 0 and isNewOrder is true; a call from initCheckoutTipView
        // with a tip of 0 logs nothing.
        if (context != null && (isOnResume && tipAmount == 0 || (tipAmount > 0 && isNewOrder))) {
            AnalyticsTracker.getInstance(context).trackTip((Double) null, "No Tip");
        }
    }


}
