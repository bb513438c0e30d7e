package o;

import androidx.lifecycle.MutableLiveData;
import common.ApiResult;
import common.ResponseCallback;

public final class MenuLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    /**
     * Kept so that every activation resends the same request.
     */
    final MenuRequest menuRequest;

    MenuLiveData(MenuRequest menuRequest) {
        this.menuRequest = menuRequest;
    }

    /**
     * Publishes no Loading state, so the first value observers see is the request's outcome.
     */
    @Override
    public void onActive() {
        super.onActive();
        MenuRepository.getInstance().retrieveMenu(this.menuRequest, new ResponseCallback() {
            @Override
            public void complete(int status, Object data) {
                MenuLiveData.this.setValue(new ApiResult.Success<>(status, data));
            }

            @Override
            public void error(Throwable e) {
                ExcludeInsets.e1((Object) e, "");
                MenuLiveData.this.setValue(new ApiResult.Failure(e));
            }
        });
    }
}
