/*
 * Routes loyalty requests to a remote API. Each public method checks its arguments, then passes
 * execute a task. When run, that task wraps the caller's ResultCallback in an ApiCallback with the
 * store's context and enqueues the matching service call. The service is built lazily on its first
 * use and reused afterwards, so constructing the store builds no service. None of the public
 * methods return a value; results go to the caller through the ApiCallback built around its
 * ResultCallback.
 */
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
import app.ApiCallback;
import common.ResultCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyDataStore extends BaseDataStore implements LoyaltyService {
    /**
     * Holds the LoyaltyApi. LazyKt.lazy without a mode is synchronized, so concurrent first calls
     * to getService build it only once.
     */
    private final Lazy serviceLazy;

    public LoyaltyDataStore(Context context) {
        super(context);
        // Throws NullPointerException for a null context. The check follows super because the
        // super call must come first.
        Intrinsics.checkNotNullParameter(context, "");
        this.serviceLazy = LazyKt.lazy(() -> createService());
    }

    private static final LoyaltyApi createService() {
        // Runs once, on the first getService call, not in the constructor.
        return new LoyaltyServiceFactory().getCryptoService();
    }

    private final LoyaltyApi getService() {
        // createService is the only producer of the lazy value, so this cast always receives a
        // LoyaltyApi.
        return (LoyaltyApi) this.serviceLazy.getValue();
    }

    @Override
    public void onCatalogLoaded(final ResultCallback<RewardsCatalogResponse> putcount) {
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        // Captures this as loyaltyDataStore so the static helper can reach the store. The callback
        // is passed to execute itself as well as to the task.
        execute(putcount, () -> fetchRewardsCatalog(putcount, loyaltyDataStore));
    }

    /**
     * The helpers are static and receive the store explicitly. Returning Unit.INSTANCE gives
     * the task the result type that execute expects.
     */
    private static final Unit fetchRewardsCatalog(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        // A new ApiCallback is made for each request, so calls share no callback state.
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        // RewardsDrawerViewModel.effectiveDate() is read when the task runs, not when onCatalogLoaded is called.
        loyaltyDataStore.getService().getRewardCatalogCategories(RewardsDrawerViewModel.effectiveDate()).enqueue(callback);
        return Unit.INSTANCE;
    }

    @Override
    public void resetVisits(final String diskString, final ResultCallback<ResetEventResponse> putcount) {
        Intrinsics.checkNotNullParameter(diskString, "");
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> resetEvent(putcount, loyaltyDataStore, diskString));
    }

    private static final Unit resetEvent(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore, String str) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        Intrinsics.checkNotNullParameter(str, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().resetEvent(new LoyaltyResetEventRequest(str)).enqueue(callback);
        return Unit.INSTANCE;
    }

    @Override
    public void redeemReward(final RedeemRewardRequest redeemRewardRequest, final ResultCallback<RedeemRewardResponse> putcount) {
        Intrinsics.checkNotNullParameter(redeemRewardRequest, "");
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        // The lambda calls the private static three-argument overload, not this public method, so
        // there is no recursion.
        execute(putcount, () -> redeemReward(putcount, loyaltyDataStore, redeemRewardRequest));
    }

    private static final Unit redeemReward(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore, RedeemRewardRequest redeemRewardRequest) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        Intrinsics.checkNotNullParameter(redeemRewardRequest, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().redeemReward(redeemRewardRequest).enqueue(callback);
        return Unit.INSTANCE;
    }

    @Override
    public void onDataLoaded(final ResultCallback<List<Data>> putcount) {
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        // Fetches the list through getTransactions; each element of the result is a Data.
        execute(putcount, () -> loadData(putcount, loyaltyDataStore));
    }

    private static final Unit loadData(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().getTransactions().enqueue(callback);
        return Unit.INSTANCE;
    }

    @Override
    public void onPointsHistoryLoaded(final ResultCallback<List<PointsHistoryResponse>> putcount) {
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        execute(putcount, () -> fetchPointsHistory(putcount, loyaltyDataStore));
    }

    private static final Unit fetchPointsHistory(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().getPointsHistory().enqueue(callback);
        return Unit.INSTANCE;
    }

    @Override
    public void onTokenReceived(final ResultCallback<String> putcount) {
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        // The String result comes from the service's putUserLoyalty call.
        execute(putcount, () -> fetchStringResult(putcount, loyaltyDataStore));
    }

    private static final Unit fetchStringResult(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().putUserLoyalty().enqueue(callback);
        return Unit.INSTANCE;
    }

    @Override
    public void getTransactionOrder(final int i, final String str, final String str2, final ResultCallback<TransactionOrder> putcount) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(putcount, "");
        final LoyaltyDataStore loyaltyDataStore = this;
        // The arguments are reordered on the way to the service. For example,
        // getTransactionOrder(5, "a", "b") ends in getInStoreOrder("a", 5, "b"), so swapping
        // parameters here changes the request.
        execute(putcount, () -> fetchTransactionOrder(putcount, loyaltyDataStore, str, i, str2));
    }

    private static final Unit fetchTransactionOrder(ResultCallback putcount, LoyaltyDataStore loyaltyDataStore, String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(putcount, "");
        Intrinsics.checkNotNullParameter(loyaltyDataStore, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        ApiCallback callback = new ApiCallback<>(putcount, loyaltyDataStore.getContext());
        loyaltyDataStore.getService().getInStoreOrder(str, i, str2).enqueue(callback);
        return Unit.INSTANCE;
    }
}
