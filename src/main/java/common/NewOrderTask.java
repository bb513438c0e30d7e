package common;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.List;

import o.StoreManager;

/**
 * Puts the items of an earlier order into the cart of the selected store, and reports the outcome
 * to a {@link NewOrderCallback}.
 */
public class NewOrderTask {
    private static final String TOO_MANY_ITEMS_CODE = "too-many-items";

    private final NewOrderCallback callback;
    private final ActiveOrder order;
    private final boolean inCheckout;

    public NewOrderTask(NewOrderCallback callback, ActiveOrder order, boolean inCheckout) {
        this.callback = callback;
        this.order = order;
        this.inCheckout = inCheckout;
    }

    public void execute() {
        callback.onPreExecute();
        if (StoreManager.getInstance().getSelectedStore() == null) {
            callback.onPostExecute(false, NewOrderCallback.NO_STORE_SELECTED, null, null, null, null);
            return;
        }
        final List<MenuItem> items = order.getItems();
        CartManager.getInstance().createBulkOrder(items, inCheckout, new ApiCallback() {
            @Override
            public void complete(int code, Object result) {
                callback.onPostExecute(true, code, null, null, items, null);
            }

            @Override
            public void error(Throwable error) {
                if (error instanceof ApiException) {
                    ApiException apiException = (ApiException) error;
                    int code = TOO_MANY_ITEMS_CODE.equalsIgnoreCase(apiException.getErrorCode())
                            ? NewOrderCallback.TOO_MANY_ITEMS : NewOrderCallback.ADD_ITEM_FAILED;
                    callback.onPostExecute(false, code, apiException.getMessage(), apiException.getErrorCode(), items, error);
                } else {
                    callback.onPostExecute(false, NewOrderCallback.OTHER_ERROR, null, null, items, error);
                }
            }
        });
    }
}
