/*
 * Shows a capped list of past orders as cards, followed by one "view more" cell when there are
 * more orders than the configured history count. getItemCount and getItemViewType decide how many
 * rows exist and which are cards. inflateViewHolder builds the matching holder, and bindOrderAgain
 * fills each card. It does this by resetting the card, looking up the cached store, and then
 * choosing one OrderAgainStatus from store availability, order expiry, closures and the
 * pickup-method status. bindStatusView turns that status into a message, an icon, text colours and
 * button text. Tapping a card reports analytics and forwards the order to the listener, or reports
 * an error when the store was not found.
 */
package app;

import o.StoreManager;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import o.Store;
import common.ViewUtils;

import o.StoreUtils;
import o.DateFormatter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;

import java.util.List;
import java.util.Objects;
import common.ErrorLogger;
import common.AnalyticsManager;

/**
 * Adapter whose rows are either order cards (view type 0) or the single "view more" cell (view
 * type 1).
 */
public class OrderAgainAdapter extends RecyclerView.Adapter {
    /**
     * Replaced through setOrders or updateOrders; counts are always read from the current list.
     */
    private List<PastOrder> orders;
    private final OrderAgainListener callback;
    private final Context context;
    /**
     * Read once in the constructor, so a later change to the setting only applies to a new
     * adapter.
     */
    private final int orderHistoryCount;

    /**
     * Card states picked by bindStatus and determineStatus and rendered by bindStatusView.
     */
    enum OrderAgainStatus {
        AVAILABLE,
        TEMP_CLOSED,
        UNAVAILABLE,
        PICKUP_TEMP_CLOSED,
        STORE_CLOSED,
        ORDER_EXPIRE,
        ORDER_EXPIRE_STORE_TEMP_CLOSED
    }

    public OrderAgainAdapter(Context context, List<PastOrder> orders, OrderAgainListener callback) {
        this.orderHistoryCount = DunkinSettingsManager.getInstance().getOrderHistoryCount();
        this.orders = orders;
        this.callback = callback;
        this.context = context;
    }

    // Positions from the history count on show the "view more" cell
    @Override
    public int getItemViewType(int position) {
        // With a history count of 5, positions 0 to 4 are cards and position 5 is the "view more"
        // cell.
        return position < orderHistoryCount ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from inflateViewHolder, which returns only
        // OrderAgainViewHolder.
        bindViewHolder((OrderAgainViewHolder) holder, position);
    }

    public OrderAgainViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The "view more" text is set here once, since bindViewHolder never binds view type 1.
            ViewMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_more, parent, false);
            binding.viewMore.setText(R.string.view_more);
            return new OrderAgainViewHolder(binding);
        } else {
            OrderCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_order_again_inflate, parent, false);
            // A lone order keeps the layout's own width; with several orders each card is 80% of
            // the screen width so the next card peeks in, e.g. 1080 gives 864.
            if (getOrderCount() != 1) {
                int mCardWidth = (int) (ViewUtils.getScreenWidth(context) * 0.8);
                binding.orderCardRoot.getLayoutParams().width = mCardWidth;
            }
            return new OrderAgainViewHolder(binding);
        }
    }

    public void bindViewHolder(@NonNull OrderAgainViewHolder holder, int position) {
        // Cards are filled only once HomeState reports ready; before that a card keeps whatever it
        // last showed.
        if (getItemViewType(position) == 0 && HomeState.getInstance().isReady()) {
            holder.bindOrderAgain(orders.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // With a history count of 5, eight orders give 6 rows (five cards plus "view more"), five
        // orders give 5 and three orders give 3, with no "view more" cell.
        return getOrderCount() > orderHistoryCount ? (orderHistoryCount + 1) : getOrderCount();
    }

    public int getOrderCount() {
        return orders.size();
    }

    /**
     * True when either list is null or empty, when the sizes differ, or when the ids differ at
     * any position.
     */
    public boolean hasDifferentOrders(List<PastOrder> orders) {
        // hasSameIds is reached only after the sizes match, so it can index both lists safely;
        // e.g. current ids [a, b] against [a, b] gives false, against [b, a] gives true.
        return getOrders() == null || orders == null || getOrders().isEmpty() || orders.isEmpty()
                || getOrders().size() != orders.size() || !hasSameIds(getOrders(), orders);
    }

    public List<PastOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<PastOrder> orders) {
        this.orders = orders;
        // Rebinds every visible row, so each card re-runs the whole status lookup.
        notifyDataSetChanged();
    }

    /**
     * Does nothing unless both lists are non-null. It replaces the list when hasDifferentOrders
     * holds. A list with the same ids in the same order is not applied again.
     */
    public void updateOrders(List<PastOrder> orders) {
        // A null incoming list is ignored, and a null current list can only be replaced through
        // setOrders.
        if (this.orders != null && orders != null && hasDifferentOrders(orders)) {
            setOrders(orders);
        }
    }

    private static boolean hasSameIds(List<PastOrder> listOne, List<PastOrder> listTwo) {
        for (int i = 0; i < listOne.size(); i++) {
            // Objects.equals counts two null ids as equal, so a pair of null ids does not count as
            // a difference.
            if (!Objects.equals(listOne.get(i).getOrderId(), listTwo.get(i).getOrderId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds either a card binding or a view-more binding; the other field stays null, depending on
     * which constructor ran.
     */
    public class OrderAgainViewHolder extends RecyclerView.ViewHolder {
        OrderCardBinding binding;
        ViewMoreBinding viewMoreBinding;
        private ColorStateList storeNameColors;
        private ColorStateList pickupTypeDateColors;
        private ColorStateList orderContentsColors;

        public OrderAgainViewHolder(@NonNull OrderCardBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            // The inflated text colours are saved so clearItem can restore them after
            // bindStatusView greys the texts on a recycled card.
            this.storeNameColors = mBinding.storeNameText.getTextColors();
            this.pickupTypeDateColors = mBinding.pickupTypeDateText.getTextColors();
            this.orderContentsColors = mBinding.orderContentsText.getTextColors();
        }

        public OrderAgainViewHolder(@NonNull ViewMoreBinding mBinding) {
            super(mBinding.getRoot());
            this.viewMoreBinding = mBinding;
        }

        void bindOrderAgain(@NonNull PastOrder order, int position) {
            // Used only for the view-more text in the else branch below.
            Context context = binding.getRoot().getContext();

            // Resets a recycled card first: colours restored, status hidden, card disabled and
            // loading dots started, until bindDetails enables it again.
            clearItem();

            // Yields the cached store or possibly null; a null store reaches the click listener,
            // which then reports an error instead of reordering.
            Store storeToBind = StoreUtils.findCachedStore(order.getStoreId());
            bindDetails(order, storeToBind, position);
            if(binding != null){
                binding.orderCardRoot.setOnClickListener(new OrderAgainClickListener(order, storeToBind, position));
                bindStatus(order, storeToBind);
            }else if(viewMoreBinding != null){
                viewMoreBinding.viewMore.setText(context.getString(R.string.view_more));
            }
        }

        private void bindDetails(@NonNull PastOrder order, Store storeToBind, int position) {
            try {
                // A formatting failure is logged and swallowed, so the store name keeps its
                // previous text and binding carries on.
                binding.storeNameText.setText(formatAddress(order.getAddress()));
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }

            if(binding != null){
                // Ends the loading state started by clearItem and re-enables the card that
                // clearItem disabled.
                hideLoading();
                binding.orderCardRoot.setEnabled(true);
                binding.orderCardRoot.setOnClickListener(new OrderAgainClickListener(order, storeToBind, position));
            }

            bindStatus(order, storeToBind);
        }

        private String formatAddress(com.ixverix.android.sdk.store.StoreAddress address) {
            StringBuilder addressBuilder = new StringBuilder();

            if (address != null) {
                if (address.getLine1() != null) {
                    addressBuilder.append(address.getLine1());
                }

                return String.format("%s, %s, %s", addressBuilder, address.getCity(), address.getState());
            }

            // A null address gives an empty store name.
            return "";
        }

        private void clearItem() {
            if(binding != null){
                showLoading();
                // Restores the colours captured in the constructor, since the TEMP_CLOSED and
                // ORDER_EXPIRE branches of bindStatusView grey these texts.
                binding.storeNameText.setTextColor(storeNameColors);
                binding.pickupTypeDateText.setTextColor(pickupTypeDateColors);
                binding.orderContentsText.setTextColor(orderContentsColors);
                binding.storeStatusText.setVisibility(View.GONE);
                binding.orderCardRoot.setEnabled(false);
                binding.orderCardRoot.setOnClickListener(null);
            }
        }

        /**
         * Hides the order button behind animated dots; the cast requires loadingDots to hold an
         * AnimationDrawable, otherwise it throws ClassCastException.
         */
        private void showLoading() {
            binding.loadingDots.setVisibility(View.VISIBLE);
            binding.onOrderNow.setVisibility(View.INVISIBLE);
            ((AnimationDrawable) (binding.loadingDots.getDrawable())).start();
        }

        private void hideLoading() {
            Drawable imageViewDrawable = binding.loadingDots.getDrawable();
            // Stops the animation only when the drawable really is an AnimationDrawable, then
            // swaps the dots back for the button.
            if (imageViewDrawable instanceof AnimationDrawable) {
                ((AnimationDrawable) imageViewDrawable).stop();
            }
            binding.loadingDots.setVisibility(View.INVISIBLE);
            binding.onOrderNow.setVisibility(View.VISIBLE);
        }

        /**
         * Checks run in priority order: not available, then expired (split by temporary closure),
         * then temporarily closed, then closed, and only then the per-pickup-method check. For
         * example, an expired order at a temporarily closed store becomes
         * ORDER_EXPIRE_STORE_TEMP_CLOSED rather than TEMP_CLOSED.
         */
        private void bindStatus(@NonNull PastOrder order, Store store) {

            boolean isStoreAvailable = StoreUtils.isStoreAvailable(store);
            boolean isStoreTempClosed = PickupUtils.isTempClosed(store);
            if (!isStoreAvailable) {
                bindItemDetails(OrderAgainStatus.UNAVAILABLE, order, 0, store);
            } else if (StoreUtils.expiryChecker.isExpired(order)) {
                if (isStoreTempClosed) {
                    bindItemDetails(OrderAgainStatus.ORDER_EXPIRE_STORE_TEMP_CLOSED, order, 0, store);
                } else {
                    bindItemDetails(OrderAgainStatus.ORDER_EXPIRE, order, 0, store);
                }
            } else if (isStoreTempClosed) {
                bindItemDetails(OrderAgainStatus.TEMP_CLOSED, order, 0, store);
            } else if (StoreUtils.isStoreClosed(store)) {
                    bindItemDetails(OrderAgainStatus.STORE_CLOSED, order, 0, store);
            } else {
                // Passes true because the first branch already ruled out an unavailable store.
                determineStatus(order, true, store);
            }
        }

        /**
         * Only bindStatus calls this, always with true, so each case ends up as AVAILABLE or
         * PICKUP_TEMP_CLOSED. A null method or store, or an unknown method string, binds nothing
         * further.
         */
        private void determineStatus(@NonNull PastOrder order, boolean isStoreAvailable, Store store) {
            if (order != null &&
                    order.getPickupMethod() != null &&
                    store != null) {

                switch (order.getPickupMethod()) {
                    case "drive-through":
                        // A method counts as open only when PickupUtils enables it and the store's
                        // drive-thru status is exactly "Online"; the comparison is case-sensitive.
                        if (PickupUtils.isPickupMethodEnabled(order) && store.getPickupStatus() != null &&
                                store.getPickupStatus().getDriveThruStatus().equals("Online")) {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.AVAILABLE : OrderAgainStatus.UNAVAILABLE, order, 0, store);
                        } else {
                            // Passes a method-specific message, which bindStatusView shows instead
                            // of the generic pickup-closed text.
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.PICKUP_TEMP_CLOSED : OrderAgainStatus.UNAVAILABLE, order, R.string.drivethru_temporarily_closed, store);
                }
                        break;
                    case "curbside":
                        // Same rule as drive-through, checked against the curbside status.
                        if (PickupUtils.isPickupMethodEnabled(order) && store.getPickupStatus() != null &&
                                store.getPickupStatus().getCurbsideStatus().equals("Online")) {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.AVAILABLE : OrderAgainStatus.UNAVAILABLE, order, 0, store);
                        } else {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.PICKUP_TEMP_CLOSED : OrderAgainStatus.UNAVAILABLE, order, R.string.curbside_pickup_temporarily_closed, store);
                }
                        break;
                    case "walk-up":
                        // Same rule, checked against the walk-up status.
                        if (PickupUtils.isPickupMethodEnabled(order) && store.getPickupStatus() != null &&
                                store.getPickupStatus().getWalkUpStatus().equals("Online")) {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.AVAILABLE : OrderAgainStatus.UNAVAILABLE, order, 0, store);
                        } else {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.PICKUP_TEMP_CLOSED : OrderAgainStatus.UNAVAILABLE, order, R.string.walkup_temporarily_closed, store);
                }
                        break;
                    case "dine-in":
                        // "dine-in" is checked against the store's walk-in status.
                        if (PickupUtils.isPickupMethodEnabled(order) && store.getPickupStatus() != null &&
                                store.getPickupStatus().getWalkInStatus().equals("Online")) {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.AVAILABLE : OrderAgainStatus.UNAVAILABLE, order, 0, store);
                        } else {
                            bindItemDetails(isStoreAvailable ? OrderAgainStatus.PICKUP_TEMP_CLOSED : OrderAgainStatus.UNAVAILABLE, order, R.string.walkin_temporarily_closed, store);
                }
                        break;
                    default:
                        break;
                }
            }
        }

        private void bindItemDetails(OrderAgainStatus status, @NonNull PastOrder order, int message, Store store) {
            // Sum the item quantities; expired orders show zero
            int quantity = 0;
            List<MenuItem> productsInOrder = order.getItems();
            // Items with quantities 2, 1 (excluded) and 3 give a count of 5.
            if(status != OrderAgainStatus.ORDER_EXPIRE && status != OrderAgainStatus.ORDER_EXPIRE_STORE_TEMP_CLOSED) {
                if (productsInOrder != null) {
                    for (MenuItem product : productsInOrder) {
                        if (!product.isExcluded()) {
                            quantity += product.getQuantity();
                        }
                    }
                }
            }
            binding.noOfOrderCount.setText(String.valueOf(quantity));

            // With a null item list the contents text is left unchanged rather than cleared.
            if(productsInOrder != null){
                String orderItems = ViewUtils.formatItemNames(productsInOrder);
                binding.orderContentsText.setText(orderItems);
            }

            String orderDate = DateFormatter.formatOrderDate(order.getOrderDate());
            String pickUpMethod = PickupUtils.toWalkPhrase(order.getPickupMethod());
            // The format resource receives the pickup phrase first and the formatted date second.
            String orderPickupDetails = String.format(binding.getRoot().getResources().getString(R.string.order_again_pickup_type_date_format), pickUpMethod, orderDate);
            binding.pickupTypeDateText.setText(orderPickupDetails);

            // Screen readers hear the pickup phrase and the accessibility date joined by " . ".
            binding.pickupTypeDateText.setContentDescription(String.format("%s . %s", pickUpMethod, DateFormatter.formatForAccessibility(order.getOrderDate())));

            bindStatusView(status, message, store);
        }

        private void bindStatusView(OrderAgainStatus status, int message, Store store) {
            switch (status) {
                case PICKUP_TEMP_CLOSED:
                    // A message of 0 means no method-specific text was supplied, so the generic
                    // pickup-closed text is used.
                    binding.storeStatusText.setText(message == 0 ? R.string.pickUpTempClosed : message);
                    binding.storeStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_small_red_filled, 0, 0, 0);

                    ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.select_different_pickup_option), binding.onOrderNow);
                    break;
                case ORDER_EXPIRE:
                    // An expired order greys only its contents and offers a new order, not a
                    // reorder.
                    binding.orderContentsText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray70));
                    binding.storeStatusText.setText(R.string.itemUnavailable);
                    binding.storeStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_extra_small_filled_gray, 0, 0, 0);

                    ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.startNewOrder), binding.onOrderNow);
                    break;
                case TEMP_CLOSED:
                case ORDER_EXPIRE_STORE_TEMP_CLOSED:
                    // A temporarily closed store greys all three texts; clearItem restores them on
                    // the next bind.
                    binding.storeNameText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray70));
                    binding.pickupTypeDateText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray70));
                    binding.orderContentsText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray70));
                    binding.storeStatusText.setText(R.string.locTempClosed);
                    binding.storeStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_extra_small_filled_gray, 0, 0, 0);

                    ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.selectADifferentLocation), binding.onOrderNow);
                    break;
                case STORE_CLOSED:
                    // A closed store shows its reopening text with a yellow icon; without such
                    // text the status stays hidden and the early return skips the visibility step
                    // at the end.
                    String reasonMsg = getClosedText(binding.getRoot().getContext(), store);
                    if (reasonMsg != null) {
                        binding.storeStatusText.setText(reasonMsg);
                        binding.storeStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_small_yellow_filled, 0, 0, 0);
                        ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.reorder), binding.onOrderNow);
                    } else {
                        binding.storeStatusText.setVisibility(View.GONE);
                        ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.reorder), binding.onOrderNow);
                        return;
                    }
                    break;
                case UNAVAILABLE:
                    // A known store with no mobile ordering offers a new order; an uncached null
                    // store hides the status and keeps "reorder".
                    if (store != null) {
                        ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.startNewOrder), binding.onOrderNow);
                        binding.storeStatusText.setText(R.string.noMobileOrder);
                        binding.storeStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_extra_small_filled_red, 0, 0, 0);
                    } else {
                        binding.storeStatusText.setVisibility(View.GONE);
                        ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.reorder), binding.onOrderNow);
                        return;
                    }
                    break;
                default:
                    // Reached by AVAILABLE: the card still shows a closed-time text when
                    // StoreUtils returns one, otherwise the status is hidden.
                    String closedReasonMsg = getClosedText(binding.getRoot().getContext(), store);
                    if (closedReasonMsg != null) {
                        binding.storeStatusText.setText(closedReasonMsg);
                        binding.storeStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_extra_small_filled_gray, 0, 0, 0);
                        ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.reorder), binding.onOrderNow);
                    } else {
                        binding.storeStatusText.setVisibility(View.GONE);
                        ViewUtils.setButtonText(binding.getRoot().getResources().getString(R.string.reorder), binding.onOrderNow);
                        return;
                    }
                    break;
            }
            // Reached only by branches that set a status text, undoing the GONE set in clearItem.
            binding.storeStatusText.setVisibility(View.VISIBLE);

        }

        /**
         * Returns the text telling when the store is closed, or null if there is none.
         */
        private String getClosedText(Context context, Store store) {
            // StoreUtils receives both closed strings and decides which, if any, to use.
            return  StoreUtils.getOpenTimeText(
                    context,
                    store,
                    context.getString(R.string.loc_closed),
                    context.getString(R.string.loc_closed_on));
        }

    }

    /**
     * Captures the order, store and position at bind time, so a rebind installs a fresh listener
     * with current values.
     */
    class OrderAgainClickListener implements View.OnClickListener {
        private final PastOrder order;
        private final Store store;
        private final int position;

        OrderAgainClickListener(@NonNull PastOrder order, Store store, int position) {
            this.order = order;
            this.store = store;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (callback != null) {
                // Analytics gets a 1-based position, so the first card reports "1"; a missing
                // store sends onErrorMessage instead of a reorder, and a null callback makes the
                // tap do nothing.
                if(order != null && store != null){
                    AnalyticsManager.getInstance(DunkinApplication.getInstance()).trackOrderAgain(order,
                            String.valueOf(position + 1),
                            AnalyticsManager.Source.HOME.value);
                    callback.onOrderNowClicked(order);

                } else {
                    callback.onErrorMessage();
                }
            }
        }
    }
}
