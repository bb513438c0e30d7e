/*
 * Loads the menu for one store fixed at construction whenever the LiveData becomes active, and
 * turns the callback's outcome into Success or Failure, with no Loading value first.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.store.Store;
import common.ApiResult;
import common.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MenuLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    /**
     * The store whose menu is loaded; kept so that every activation resends the same request.
     */
    final Store menuRequest;

    MenuLiveData(Store menuRequest) {
        this.menuRequest = menuRequest;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Each reactivation repeats the request, so a previously delivered menu is replaced by the
        // new result.
        MenuManager.getInstance().retrieveMenu(this.menuRequest, new ResponseCallback() {
            @Override
            public void complete(int status, Object data) {
                MenuLiveData.this.setValue(new ApiResult.Success<>(status, data));
            }

            @Override
            public void error(Throwable e) {
                // Fails with an exception if the error is null, before any value is set.
                Intrinsics.checkNotNullParameter((Object) e, "");
                MenuLiveData.this.setValue(new ApiResult.Failure(e));
            }
        });
    }
}
