/*
 * Loads the rewards catalog and submits redeem requests, publishing the outcomes through LiveData
 * for the UI to observe. loadCatalog's callback caches the response and maps it into a RewardsList
 * using the current pendingCount. It then posts the list to the catalog LiveData, which
 * getAuthResult creates on first call. Errors from either call land in errorLiveData: a non-null
 * ApiError means the service reported a failure, and null means an empty or failed response. If
 * getAuthResult was never called, a loaded catalog ends up reported as a null error.
 */
package o;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import common.ApiError;
import common.ExceptionLogger;
import common.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsDrawerViewModel extends ViewModel {
    private MutableLiveData<RewardsList> catalogLiveData;
    private CatalogService catalogService;
    private final MutableLiveData<ApiError> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<PointConversionModel> pointConversionLiveData = new MutableLiveData<>();
    /**
     * Passed to the mapper when each catalog response arrives. Set it before loadCatalog's result
     * comes back for it to affect that mapping.
     */
    private int pendingCount;

    public final MutableLiveData<ApiError> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MutableLiveData<PointConversionModel> getPointConversionLiveData() {
        return this.pointConversionLiveData;
    }

    public final void setPendingCount(int i) {
        this.pendingCount = i;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    public final LiveData<RewardsList> getAuthResult() {
        if (this.catalogLiveData == null) {
            this.catalogLiveData = new MutableLiveData<>();
        }
        MutableLiveData<RewardsList> liveData = this.catalogLiveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return liveData;
    }

    public final void loadCatalog(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // The service is created once, from the first context passed, and reused. Later contexts
        // are used only by the callback, for mapping.
        if (this.catalogService == null) {
            this.catalogService = new CatalogServiceImpl(context);
        }
        CatalogService catalogService = this.catalogService;
        if (catalogService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        catalogService.getCatalog(new ResponseCallback() {
            @Override
            public void complete(int i, Object response) {
                onCatalogLoaded(i, (RewardsCatalogResponse) response);
            }

            public void onCatalogLoaded(int i, RewardsCatalogResponse rewardsCatalogResponse) {
                try {
                    if (rewardsCatalogResponse != null) {
                        // Updates the shared catalog cache before mapping, so the cache changes
                        // even if mapping then throws.
                        common.RewardsCatalogCache.getInstance().update(rewardsCatalogResponse);
                        RewardsList result = new RewardsMapper().mapCategories(rewardsCatalogResponse,
                                RewardsDrawerViewModel.this.getPendingCount(), context);
                        MutableLiveData<RewardsList> liveData = RewardsDrawerViewModel.this.catalogLiveData;
                        if (liveData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        }
                        // LiveData.setValue must run on the main thread, so this callback has to
                        // be delivered there.
                        liveData.setValue(result);
                    } else {
                        // A null response is reported the same way as a caught exception.
                        // Observers can tell these apart from a service error only by the null
                        // value.
                        RewardsDrawerViewModel.this.getErrorLiveData().setValue(null);
                    }
                } catch (Exception e) {
                    RewardsDrawerViewModel.this.getErrorLiveData().setValue(null);
                    ExceptionLogger.logException(e);
                }
            }

            @Override
            public void error(ApiError apiError, Call call) {
                RewardsDrawerViewModel.this.getErrorLiveData().setValue(apiError);
            }
        });
    }

    public final void redeem(Context context, RedeemRewardRequest redeemRewardRequest) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(redeemRewardRequest, "");
        // Each redeem builds a new service from the given context rather than reusing the catalog
        // service.
        new RedeemService(context).redeem(redeemRewardRequest, new ResponseCallback() {
            @Override
            public void complete(int i, Object response) {
                onRedeemed(i, (PointConversionModel) response);
            }

            public void onRedeemed(int i, PointConversionModel pointConversionModel) {
                try {
                    if (pointConversionModel != null) {
                        RewardsDrawerViewModel.this.getPointConversionLiveData().setValue(pointConversionModel);
                    } else {
                        RewardsDrawerViewModel.this.getErrorLiveData().setValue(null);
                    }
                } catch (Exception e) {
                    // Unlike the catalog path, an exception here is reported as a null error
                    // without being logged.
                    RewardsDrawerViewModel.this.getErrorLiveData().setValue(null);
                }
            }

            @Override
            public void error(ApiError apiError, Call call) {
                RewardsDrawerViewModel.this.getErrorLiveData().setValue(apiError);
            }
        });
    }

    /**
     * True while the catalog LiveData holds no value, that is, before the first successful catalog
     * load. Throws if getAuthResult has not created the LiveData yet.
     */
    public final boolean isRedeemPending() {
        MutableLiveData<RewardsList> liveData = this.catalogLiveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return liveData.getValue() == null;
    }

    /** The effective date a redeem request carries: now, as the loyalty API reads dates. */
    public static String effectiveDate() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. The text uses the device's default time zone and carries no offset or
        // milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }
}
