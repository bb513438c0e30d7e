/*
 * Store contract for rewards state. Paired getters and setters cover the data list, points
 * history, catalog and transaction order. Further setters hold offset, limit, page and visibility
 * flags, and clear resets the store. The getters return boxed Long, so an implementation may
 * return null for a count, timestamp or total.
 */
package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;

import java.util.List;

public interface RewardsDataSource {

    void clear();

    List<Data> getDataList();

    Long getRewardCount();

    List<PointsHistoryResponse> getPointsHistory();

    RewardsCatalogResponse getRewardsCatalog();

    TransactionOrder getTransactionOrder();

    Long getTimestamp();

    Long getTotal();

    /**
     * Offset, limit and page are separate setters, so an implementation stores each of them on its
     * own.
     */
    void setOffset(long offset);

    void setLimit(long limit);

    void setPage(long page);

    void setDataList(List<Data> dataList);

    void setEnabled(boolean enabled);

    void setPointsHistory(List<PointsHistoryResponse> pointsHistory);

    void setRewardsCatalog(RewardsCatalogResponse rewardsCatalogResponse);

    void setTransactionOrder(TransactionOrder transactionOrder);

    void setVisible(boolean visible);
}
