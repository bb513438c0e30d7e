package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data;

import java.util.List;

import common.ResultCallback;

/**
 * The loyalty transaction list source of the history screen: the list from the cache or, when
 * refresh is asked or the cache is stale, from the API.
 */
public interface LoyaltyDataRepository {
    void fetchDataList(boolean refresh, ResultCallback<List<Data>> callback);
}
