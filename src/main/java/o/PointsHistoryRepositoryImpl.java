package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import common.ApiCallback;
import common.ApiError;
import common.ErrorType;
import common.PointsHistoryRepository;
import common.ResponseCallback;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

/**
 * The points history repository: serves the last history read while no refresh is asked for, and
 * otherwise reads it from the loyalty API (GET /orders/pointshistory) and keeps it.
 */
public final class PointsHistoryRepositoryImpl implements PointsHistoryRepository {
    /** The last history read, shared by every repository (null until one was read). */
    private static volatile List<PointsHistoryResponse> cachedHistory;

    private final Context context;

    public PointsHistoryRepositoryImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void fetchPointsHistory(boolean forceReload, final ResponseCallback<List<PointsHistoryResponse>> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "");
        List<PointsHistoryResponse> cached = cachedHistory;
        if (!forceReload && cached != null) {
            onResult.complete(200, new ArrayList<>(cached));
            return;
        }
        new LoyaltyServiceFactory().getCryptoService().getPointsHistory().enqueue(new ApiCallAdapter<>(
                new ApiCallback<List<PointsHistoryResponse>>() {
                    @Override
                    public void complete(int code, List<PointsHistoryResponse> result) {
                        if (result != null) {
                            cachedHistory = new ArrayList<>(result);
                        }
                        onResult.complete(code, result);
                    }

                    @Override
                    public void error(Throwable error) {
                        // No response came (no network): reported as an ApiError like a failed one.
                        onResult.error(new ApiError(ErrorType.NO_NETWORK), null);
                    }

                    @Override
                    public void error(ApiError error, Call<List<PointsHistoryResponse>> call) {
                        onResult.error(error, call);
                    }
                }, context));
    }

    /** Forgets the history read (after a logout), so the next read goes to the API. */
    public static void clearCache() {
        cachedHistory = null;
    }
}
