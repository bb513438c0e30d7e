/*
 * Shows the signed-in user's recent orders in a list and lets them open a receipt or reorder one.
 * onCreate injects and registers the event bus, moves the header and footer views into the list,
 * then shows the cached "order again" list if it is fresh and non-empty, or fetches the last 10
 * orders and shows them once the callback arrives. Reordering runs reorder, then
 * onBeforeOrderRequest, then the listener callbacks onOrderError and handleCartResult. Those steps
 * share savedOrderingFlag and itemsAvailable, so onOrderError must run before handleCartResult for
 * its result to count. Bus events for order history, data loading, app status and user data are
 * passed on to base-class handlers.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import common.DataLoadFinishedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.OnTheGoEnabledEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.OrderHistoryRetrievedEvent;
import common.UserDataRetrievedEvent;
import common.AuthenticationRequiredEvent;
import common.CheckoutListener;
import common.ResultCallback;
import core.OrderActionListener;
import o.OrderManager;
import core.AddRecentOrdersTask;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.AppBus;
import common.EventSubscriber;
import core.OrderHistoryLayoutBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import core.OrderListItem;
import common.TopBarTab;
import common.BindingInflater;
import core.OrderHistoryAdapter;

/**
 * Works as its own list click listener, order action listener and checkout listener, so the
 * adapter and the add-items task report back into this one instance.
 */
@Instrumented
public class OrderHistoryActivity extends DunkinActivity implements AdapterView.OnItemClickListener, OrderActionListener,
    CheckoutListener {

    /**
     * Filled by injection in onCreate, registered there and unregistered in onDestroy, so bus
     * events reach this screen only while it exists.
     */
    @Inject
    public AppBus bus;

    /**
     * Set true only for the body of the swipe-refresh callback, which is synchronous, so it is
     * false again as soon as that callback returns.
     */
    boolean refreshing = false;
    /**
     * Holds the global ordering-enabled setting as it was before a reorder forced it on, so the
     * error and failed-cart paths can put it back.
     */
    boolean savedOrderingFlag;
    /**
     * Read only in onActivityResult for request code 1 and cleared there whatever the result code.
     */
    private DunkinOrder pendingOrder;
    /**
     * Reset to true at the start of each reorder attempt and set false by onOrderError when the
     * server reports unavailable items; the failed-cart case 1 branches on it.
     */
    private boolean itemsAvailable = true;

    /**
     * Set by inflate; onCreate reads it right after super.onCreate, so inflate must have run by
     * then or the first use fails.
     */
    private OrderHistoryLayoutBinding binding;
    TextView funText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before bus.register, since bus stays null until the component
        // fills it.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);

        binding.footerLayout.footerText.setText(getString(R.string.americaRunsOnDunkin));
        funText = (TextView) binding.emptyView.findViewById(R.id.ddFunText);
        funText.setText(getString(R.string.americaRunsOnDunkin));

        // The footer is taken out of the container and given AbsListView.LayoutParams, because
        // ListView needs that params type for its header and footer rows. Passing false makes the
        // row non-selectable, so tapping it does nothing.
        binding.container.removeView(binding.footerLayout.footerView);
        binding.footerLayout.footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT));
        binding.listView.addFooterView(binding.footerLayout.footerView, null, false);

        // The header is moved into the list in the same way, which also shifts every order row
        // down by one position.
        binding.container.removeView(binding.headerView);
        binding.headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT));
        binding.listView.addHeaderView(binding.headerView, null, false);

        binding.listView.setOnItemClickListener(this);

        // The list shows emptyView in its place whenever the adapter has no rows, including before
        // the first load.
        binding.listView.setEmptyView(binding.emptyView);

        baseBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load order history
                refreshing = true;
                reloadOrders();
                // The swipe spinner is cleared at once. reloadOrders only starts an asynchronous
                // fetch, so loading is shown by its own showLoading and hideLoading calls instead.
                baseBinding.refreshLayout.setRefreshing(false);
                refreshing = false;
            }
        });

        List<DunkinOrder> orders = OrderManager.getInstance().getOrderAgain();
        // The cache is used only if it is non-null, has at least one order and is not stale. For
        // example, 3 cached orders that are not stale display at once, while an empty or stale
        // list falls through to a network fetch.
        if (orders != null && orders.size() > 0 && !OrderManager.getInstance().isOrderAgainStale()) {
            displayOrders(orders);
        } else {
            // Asks for 10 orders; on success the list is read back from OrderManager instead of
            // the callback argument, so the display always matches the manager's stored list.
            OrderManager.getInstance().retrieveOrderHistory(10, new ResultCallback() {
                @Override
                public void onSuccess(Object object) {
                    List<DunkinOrder> orders = OrderManager.getInstance().getOrderAgain();
                    displayOrders(orders);
                }

                @Override
                public void onError(Throwable error) {
                    // A NetworkException posts an authentication-required event and then also
                    // reaches the else branch below, so the user sees the generic error as well.
                    if (error instanceof NetworkException) {
                        bus.post(new AuthenticationRequiredEvent());
                    }

                    if (error instanceof ApiException) {
                        ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
                        // A server message is shown in a dialog with its title only when it is
                        // non-empty; a null or empty message falls back to the generic error text.
                        if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                            showErrorDialog(errorResponse.getMessage(), errorResponse.getTitle());
                        } else {
                            showError(getString(R.string.errorGeneric));
                        }
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                }
            });
        }
    }

    /**
     * Repeats the onCreate fetch but wraps it in showLoading, with hideLoading at the start of
     * both callbacks, so the indicator clears on success and on failure.
     */
    private void reloadOrders() {
        showLoading();
        OrderManager.getInstance().retrieveOrderHistory(10, new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                List<DunkinOrder> orders = OrderManager.getInstance().getOrderAgain();
                displayOrders(orders);
            }

            @Override
            public void onError(Throwable error) {
                hideLoading();
                if (error instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }

                if (error instanceof ApiException) {
                    ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
                    if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                        showErrorDialog(errorResponse.getMessage(), errorResponse.getTitle());
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                } else {
                    showError(getString(R.string.errorGeneric));
                }
            }
        });
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, and passes this activity
     * as the listener for its order actions.
     */
    private void displayOrders(List<DunkinOrder> orders) {
        OrderHistoryAdapter orderAdapter = new OrderHistoryAdapter(this, orders, this);
        binding.listView.setAdapter(orderAdapter);

        // The scroll to the top is delayed 100 ms on a Handler bound to the current thread's
        // looper, so it runs after the list has been laid out with its new rows.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                baseBinding.scrollView.scrollTo(0, 0);
            }
        }, 100);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View view, int position, long itemId) {
        // listView.getAdapter() is the list's wrapping adapter, so position counts the header row.
        // Only rows of view type 0 are handled as orders; every other type is ignored.
        int itemType = listView.getAdapter().getItemViewType(position);
        if (itemType == 0) {
            OrderListItem listItem = (OrderListItem) listView.getAdapter().getItem(position);
            DunkinOrder order = listItem.getOrder();
            if (order != null) {
                try {
                    // The order goes to the receipt screen as a JSON string under the "order"
                    // extra. If serialization throws, the error is only printed and no screen
                    // opens.
                    String orderJson = LoganSquare.serialize(order);
                    Intent orderIntent = new Intent(this, ReceiptActivity.class);
                    orderIntent.putExtra("order", orderJson);
                    startActivity(orderIntent);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same receipt launch as a row tap, reached through the order action listener; a null order
     * does nothing.
     */
    @Override
    public void openReceipt(DunkinOrder order) {
        if (order != null) {
            try {
                String orderJson = LoganSquare.serialize(order);
                Intent orderIntent = new Intent(this, ReceiptActivity.class);
                orderIntent.putExtra("order", orderJson);
                startActivity(orderIntent);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reorder(DunkinOrder order) {
        // Disable new orders if disabled in the app settings.
        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
        if (settings != null) {
            // With settings loaded, any non-null disabled-ordering message blocks the reorder and
            // is shown to the user. When settings are null, this check is skipped.
            String disabledHeader = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError();
            if (disabledHeader != null) {
                showPopupMessage(disabledHeader);
                return;
            }
        }

        if (order != null && isOrderAllowed(false)) {
            // With no active order, the full order flow starts with this order and request code
            // 32785. Otherwise the order's items are added to the existing active order by
            // AddRecentOrdersTask, after onBeforeOrderRequest has saved and overridden the
            // ordering flag.
            if (OrderManager.getInstance().getActiveOrder() == null) {
                getOrderFlow().withRequestCode(32785).start(true, null, null, order, null);
            } else {
                List<MenuItem> itemList = order.getItems();
                onBeforeOrderRequest();
                new AddRecentOrdersTask(OrderHistoryActivity.this, itemList).execute();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);

        // Only request code 1 is handled here. A successful result with a pending order opens the
        // map screen in order mode, passing the order as JSON.
        if (requestCode == 1) {
            if (responseCode == RESULT_OK && pendingOrder != null) {
                showLoading();
                Intent locationIntent = new Intent(OrderHistoryActivity.this, MapActivity.class);
                locationIntent.putExtra("isOrder", true);
                locationIntent.putExtra("favoriteOrder", pendingOrder.toJSON().toString());
                // SINGLE_TOP with REORDER_TO_FRONT brings an existing map screen forward instead
                // of stacking a second one.
                locationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(locationIntent, 32777);
            }

            pendingOrder = null;
        }
    }

    @Override
    public void onBeforeOrderRequest() {
        showLoading();
        // Saves the current setting and then forces ordering on while items are added.
        // onOrderError and a failed handleCartResult restore the saved value.
        savedOrderingFlag = DunkinSettingsManager.getInstance().isOrderingEnabled();
        itemsAvailable = true;
        DunkinSettingsManager.getInstance().setOrderingEnabled(true);
    }

    @Override
    public void onOrderError(Throwable error) {
        DunkinSettingsManager.getInstance().setOrderingEnabled(savedOrderingFlag);
        // Only a NetworkException hides the loader here. For other errors the loader stays up
        // until handleCartResult's failure path hides it.
        if (error instanceof NetworkException) {
            hideLoading();
            bus.post(new AuthenticationRequiredEvent());
        }

        if (error instanceof ApiException) {
            ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
            String code = errorResponse.getCode();
            // The error code must match one of two string-resource codes and carry a non-empty
            // message. Only then is the attempt marked as having unavailable items.
            if (code != null && (code.equals(getString(R.string.errorItemsNotAvailableCode))
                || code.equals(getString(R.string.errorOrderItemUnavailable)))
                && errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                // Remember that items were unavailable so the cart result can send the user to checkout.
                itemsAvailable = false;
            }
        }
    }

    @Override
    public void handleCartResult(boolean success, int codeType, String errorMessage, List<MenuItem> items) {
        if (success) {
            // On success the active order is refreshed through the bus and checkout opens, with
            // any partial-add message passed as "itemAddedError".
            bus.post(new ActiveOrderRetrievedEvent());
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("itemAddedError", errorMessage);
            startActivityForResult(intent, 32777);
        } else {
            hideLoading();
            DunkinSettingsManager.getInstance().setOrderingEnabled(savedOrderingFlag);

            // Display an appropriate message to the user or continue to checkout.
            switch (codeType) {
                // For case 1, if no unavailable-items error was seen, the generic error is shown.
                // If items were unavailable but an active order is in "Created" status (compared
                // ignoring case), the user still goes to checkout with the message; otherwise
                // errorMessage is shown.
                case 1:
                    if (itemsAvailable) {
                        showError(getString(R.string.errorGeneric));
                    } else {
                        if (OrderManager.getInstance().getActiveOrder() == null
                            || !OrderManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Created")) {
                            showError(errorMessage);
                        } else {
                            bus.post(new ActiveOrderRetrievedEvent());
                            Intent intent = new Intent(this, CheckoutActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("itemAddedError", errorMessage);
                            startActivity(intent);
                        }
                    }
                    break;
                // Case 2 skips the itemsAvailable check and uses only the active-order status test
                // from case 1.
                case 2:
                    if (OrderManager.getInstance().getActiveOrder() == null
                        || !OrderManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Created")) {
                        showError(errorMessage);
                    } else {
                        bus.post(new ActiveOrderRetrievedEvent());
                        Intent intent = new Intent(this, CheckoutActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("itemAddedError", errorMessage);
                        startActivity(intent);
                    }
                    break;
                // Case 0 always shows the no-store-selected error. Any other codeType only hides
                // the loader and restores the flag.
                case 0:
                    showError(getString(R.string.errorOrderWithNoStoreSelected));
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Swipe refresh is on in onStart and onResume and off in onPause, onStop, onDestroy and on
        // leaving through back, so it works only while the screen is in front.
        baseBinding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        baseBinding.refreshLayout.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        baseBinding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        baseBinding.refreshLayout.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Close the drawer if it is open
        if (isSettingsOpen()) {
            showSettings(false);
        } else {
            baseBinding.refreshLayout.setEnabled(false);
            super.onBackPressed();
        }
    }

    @Override
    protected void inflate(ViewGroup parentView) {
        // The layout is attached straight to the parent view that the base activity provides, and
        // the binding is kept for onCreate.
        binding = (OrderHistoryLayoutBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.order_history_layout,
            parentView, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseBinding.refreshLayout.setEnabled(false);
        // Unregistering here balances the register call in onCreate, so a destroyed screen no
        // longer gets bus events.
        bus.unregister(this);
    }

    @EventSubscriber
    public void onOrderHistoryRetrievedEvent(OrderHistoryRetrievedEvent event) {
        // Rebuilds the list from OrderManager's stored orders whenever a history fetch finishes
        // anywhere, not only fetches this screen started.
        List<DunkinOrder> orders = OrderManager.getInstance().getOrderAgain();
        displayOrders(orders);
    }

    @Override
    @EventSubscriber
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        handleDataLoadInitialized();
    }

    @Override
    @EventSubscriber
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        handleDataLoadFinished();
    }

    @Override
    @EventSubscriber
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        handleActiveOrderRetrieved();
    }

    /**
     * Returns true, marking this screen as needing a signed-in user, which fits its use of the
     * user's own order history.
     */
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.orderHistory);
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.dd_menu;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        // Open/Close Drawer
        showSettings(!isSettingsOpen());
    }

    @Override
    protected void onBottomBarRightClicked() {
        // Do nothing
    }

    @Override
    protected boolean canShowBottomCheckout() {
        // Returns false, so the bottom checkout shortcut is not offered on this screen.
        return false;
    }

    @Override
    protected boolean isBotBarVisible() {
        return true;
    }

    @Override
    @EventSubscriber
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Override
    @EventSubscriber
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Override
    @EventSubscriber
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        handleForcedUpgrade();
    }

    @Override
    @EventSubscriber
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        handleNewVersionAvailable();
    }

    @Override
    @EventSubscriber
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @EventSubscriber
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // Fresh user data only refreshes the drawer menu; the order list is left as it is.
        updateHamburgerMenu();
    }
}
