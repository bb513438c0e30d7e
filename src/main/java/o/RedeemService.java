package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse;
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel;
import com.ixverix.android.sdk.dataStore.BaseDataStore;

import common.ApiError;
import common.ResponseCallback;
import common.ResultCallback;
import kotlin.Unit;
import retrofit2.Call;

/**
 * Turns the selected rewards into points conversions through the loyalty API. A response with
 * successes reaches the callback as a PointConversionModel (see RewardsMapper); one without any
 * is an API_ERROR carrying the first failure's message.
 */
public final class RedeemService extends BaseDataStore {
    private final RewardsMapper mapper = new RewardsMapper();

    public RedeemService(Context context) {
        super(context);
    }

    public void redeem(RedeemRewardRequest request, ResponseCallback<PointConversionModel> callback) {
        execute(callback, () -> {
            ResultCallback<RedeemRewardResponse> onResponse = new ResultCallback<RedeemRewardResponse>() {
                @Override
                public void complete(int code, RedeemRewardResponse response) {
                    PointConversionModel model = mapper.mapRedeemResponse(response);
                    if (model != null) {
                        callback.complete(code, model);
                    } else {
                        callback.error(mapper.mapRedeemError(getContext(), response), null);
                    }
                }

                @Override
                public void error(ApiError error, Call<RedeemRewardResponse> call) {
                    callback.error(error, null);
                }

                @Override
                public void error(Throwable error) {
                    callback.error(error);
                }
            };
            new LoyaltyServiceFactory().getCryptoService().redeemReward(request)
                    .enqueue(new ApiCallAdapter<>(onResponse, getContext()));
            return Unit.INSTANCE;
        });
    }
}
