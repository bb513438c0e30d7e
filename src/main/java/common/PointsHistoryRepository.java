package common;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;

import java.util.List;

/**
 * Reads the user's points history: from memory unless refresh is set or nothing was read yet,
 * otherwise from the loyalty API. Implemented by {@link o.PointsHistoryRepositoryImpl}.
 */
public interface PointsHistoryRepository {

    void fetchPointsHistory(boolean refresh, ResponseCallback<List<PointsHistoryResponse>> callback);
}
