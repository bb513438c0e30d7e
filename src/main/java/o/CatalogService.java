package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;

import common.ResponseCallback;

/**
 * Loads the loyalty reward catalog for the rewards drawer; the response reaches the callback.
 */
public interface CatalogService {
    void getCatalog(ResponseCallback<RewardsCatalogResponse> callback);
}
