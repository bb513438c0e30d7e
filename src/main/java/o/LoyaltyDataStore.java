package o;

import app.LoyaltyService;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.request.LoyaltyResetEventRequest;
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;
import com.ixverix.android.sdk.dataStore.BaseDataStore;

import java.util.List;
import common.ApiCallback;
import common.ResponseCallback;

/**
 * Each public method checks its arguments and then passes execute a task. The task enqueues one
 * service call with a new ApiCallback that wraps the caller's callback and this store's Context.
 */
public final class LoyaltyDataStore extends BaseDataStore implements LoyaltyDataSource {
    private final LazyValue serviceLazy;

    public LoyaltyDataStore(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        // The service is not built here. serviceLazy holds createService, and getService is the
        // only reader of its value.
        this.serviceLazy = LazyFactory.create(() -> createService());
    }

    private static final LoyaltyService createService() {
        return new LoyaltyServiceFactory().getCryptoService();
    }

    private final LoyaltyService getService() {
        return (LoyaltyService) this.serviceLazy.getValue();
    }

    @Override
    public void onCatalogLoaded(final putCount<RewardsCatalogResponse> putcount) {
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> fetchRewardsCatalog(putcount, loyaltyDataStore));
    }

    /**
     * The helpers are static and receive the store explicitly. Returning VoidResult.INSTANCE gives
     * the task the result type that execute expects.
     */
    private static final VoidResult fetchRewardsCatalog(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        // A new ApiCallback is made for every request, so two requests in flight never share one.
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        // CatalogParams.current() is read when the task runs, not when onCatalogLoaded is called.
        loyaltyDataStore.getService().getRewardsCatalog(CatalogParams.current()).enqueue(callback);
        return VoidResult.INSTANCE;
    }

    @Override
    public void resetLoyaltyEvent(final String diskString, final ResponseCallback<ResetEventResponse> putcount) {
        NullChecks.checkNotNullParameter(diskString, "");
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> resetEvent(putcount, loyaltyDataStore, diskString));
    }

    private static final VoidResult resetEvent(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore, String str) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        NullChecks.checkNotNullParameter(str, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        // diskString goes to the service only inside a LoyaltyResetEventRequest.
        loyaltyDataStore.getService().postResetEvent(new LoyaltyResetEventRequest(str)).enqueue(callback);
        return VoidResult.INSTANCE;
    }

    @Override
    public void requestRewardRedemption(final RedeemRewardRequest redeemRewardRequest, final ResponseCallback<RedeemRewardResponse> putcount) {
        NullChecks.checkNotNullParameter(redeemRewardRequest, "");
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> redeemReward(putcount, loyaltyDataStore, redeemRewardRequest));
    }

    private static final VoidResult redeemReward(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore, RedeemRewardRequest redeemRewardRequest) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        NullChecks.checkNotNullParameter(redeemRewardRequest, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().redeemReward(redeemRewardRequest).enqueue(callback);
        return VoidResult.INSTANCE;
    }

    @Override
    public void loadLoyaltyData(final ResponseCallback<List<Data>> putcount) {
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> loadData(putcount, loyaltyDataStore));
    }

    private static final VoidResult loadData(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().getLoyaltyData().enqueue(callback);
        return VoidResult.INSTANCE;
    }

    @Override
    public void loadPointsHistory(final ResponseCallback<List<PointsHistoryResponse>> putcount) {
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> fetchPointsHistory(putcount, loyaltyDataStore));
    }

    private static final VoidResult fetchPointsHistory(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().getPointsHistory().enqueue(callback);
        return VoidResult.INSTANCE;
    }

    @Override
    public void loadStringResult(final ResponseCallback<String> putcount) {
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> fetchStringResult(putcount, loyaltyDataStore));
    }

    private static final VoidResult fetchStringResult(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().getStringResponse().enqueue(callback);
        return VoidResult.INSTANCE;
    }

    /**
     * The int i is a primitive and needs no null check; only the two strings and the callback are
     * checked.
     */
    @Override
    public void loadTransactionOrder(final int i, final String str, final String str2, final ResponseCallback<TransactionOrder> putcount) {
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(str2, "");
        NullChecks.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> fetchTransactionOrder(putcount, loyaltyDataStore, str, i, str2));
    }

    private static final VoidResult fetchTransactionOrder(ResponseCallback putcount, LoyaltyDataStore loyaltyDataStore, String str, int i, String str2) {
        NullChecks.checkNotNullParameter(putcount, "");
        NullChecks.checkNotNullParameter(loyaltyDataStore, "");
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(str2, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        // The argument order changes here: callers pass (i, str, str2), while the service receives
        // (str, i, str2).
        loyaltyDataStore.getService().getTransactionOrder(str, i, str2).enqueue(callback);
        return VoidResult.INSTANCE;
    }
}
