/*
 * Callback that receives a success flag with an ApiResult wrapping a list of points-history
 * responses.
 */
package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;

import java.util.List;
import common.ApiResult;

public interface PointsHistoryCallback {
    void onResult(boolean success, ApiResult<List<PointsHistoryResponse>> result);
}
