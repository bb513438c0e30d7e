package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.sdk.dataStore.BaseDataStore;

import common.ResponseCallback;
import kotlin.Unit;

/**
 * Reads the reward catalog (the categories valid now) from the loyalty API. Without a network the
 * callback gets the network error and no call is made.
 */
public final class CatalogServiceImpl extends BaseDataStore implements CatalogService {

    public CatalogServiceImpl(Context context) {
        super(context);
    }

    @Override
    public void getCatalog(ResponseCallback<RewardsCatalogResponse> callback) {
        execute(callback, () -> {
            new LoyaltyServiceFactory().getCryptoService()
                    .getRewardCatalogCategories(RewardsDrawerViewModel.effectiveDate())
                    .enqueue(new ApiCallAdapter<>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }
}
