/*
 * Implements the data store contract by turning each request into a call on an ApiService that
 * ApiServiceFactory creates once in the constructor. Every method wraps the caller's
 * ResultCallback and the store's context in a new ResponseCallback and enqueues the service call
 * with it. Results therefore come back through that callback, not as return values. Only fetchList
 * runs its work through the base class's execute helper; the other methods enqueue directly.
 */
package o;

import common.ApiService;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;

import java.util.List;
import common.ResponseCallback;
import common.ResultCallback;
import app.ApiServiceFactory;
import kotlin.Unit;

public final class ApiDataStore extends BaseDataStore implements DataStoreContract {
    /**
     * Set once in the constructor and shared by all methods, so a store talks to one service
     * instance for its whole life.
     */
    private ApiService service;

    public ApiDataStore(Context context) {
        super(context);
        this.service = new ApiServiceFactory().create();
    }

    @Override
    public void fetchList(final String companyId, final ResultCallback<ListResponse> callback) {
        execute(callback, () -> {
            final ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
            // Null and empty ids both go to the default list: "" calls getDefaultList, while "42"
            // calls getListForCompany("42").
            if (companyId != null && companyId.length() != 0) {
                this.service.getListForCompany(companyId).enqueue(responseCallback);
            } else {
                this.service.getDefaultList().enqueue(responseCallback);
            }
            // The lambda returns Unit.INSTANCE as its Kotlin Unit result; the real outcome arrives
            // later through responseCallback.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void fetchDetails(DetailRequest detailRequest, ResultCallback<SavedItem> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        this.service.getSavedItemDetails(detailRequest).enqueue(responseCallback);
    }

    @Override
    public void update(boolean partial, SavedItem savedItem, ResultCallback<Boolean> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        String id = savedItem.getId();
        // A SavedItem without an id sends no request at all, in either mode.
        if (id != null) {
            // Partial mode sends only the label, description and status; otherwise the whole item
            // is sent to replace the stored one.
            if (partial) {
                this.service.updateSavedItem(id, new SavedItemUpdateRequest(savedItem.getLabel(), savedItem.getDescription(), savedItem.getStatus())).enqueue(responseCallback);
            } else {
                this.service.replaceSavedItem(id, savedItem).enqueue(responseCallback);
            }
        }
    }

    @Override
    public void updateLabel(SavedItem savedItem, ResultCallback<Boolean> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        String id = savedItem.getId();
        if (id != null) {
            // Only the label travels in the request body; the id selects the item.
            this.service.updateSavedItemLabel(id, new SavedItemLabelRequest(savedItem.getLabel())).enqueue(responseCallback);
        }
    }

    @Override
    public void fetchAll(ResultCallback<List<SavedItem>> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        this.service.getSavedItems().enqueue(responseCallback);
    }

    @Override
    public void submitCart(String cartId, ResultCallback<String> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        this.service.submitCart(cartId).enqueue(responseCallback);
    }

    @Override
    public void createGifting(String tenderId, ResultCallback<String> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        this.service.createGifting(tenderId).enqueue(responseCallback);
    }

    @Override
    public void submitCartItem(String cartId, String itemId, ResultCallback<String> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        this.service.submitCartItem(cartId, itemId).enqueue(responseCallback);
    }

    @Override
    public void setDefaultPaymentType(DefaultPaymentTypeRequest request, ResultCallback<Boolean> callback) {
        ResponseCallback responseCallback = new ResponseCallback(callback, getContext());
        this.service.setDefaultPaymentType(request).enqueue(responseCallback);
    }
}
