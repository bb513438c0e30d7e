/*
 * Retrieves user data whenever the LiveData gains its first active observer, publishing Loading,
 * then Success with status and data, or Failure with the error.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import common.ApiResult;
import common.ResponseCallback;

public final class UserDataLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    UserDataLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        setValue(ApiResult.Loading.INSTANCE);
        // A new UserDataRequest with both flags true is built for each activation.
        AccountRepository.getInstance().retrieveUserData(new UserDataRequest(true, true), new ResponseCallback() {
            @Override
            public void complete(int status, Object data) {
                UserDataLiveData.this.setValue(new ApiResult.Success<>(status, data));
            }

            @Override
            public void error(Throwable e) {
                UserDataLiveData.this.setValue(new ApiResult.Failure(e));
            }
        });
    }
}
