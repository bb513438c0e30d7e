/*
 * Finishes a delete after the card list reload. It refreshes the location and emits Success
 * carrying the delete response held in data, ignoring the reload's own data. A reload failure
 * emits Error.
 */
package o;

import common.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import common.LocationHelper;
import com.ixverix.android.dunkindonuts.DunkinApplication;

public final class DeleteGiftCardRetryCallback implements ResultCallback {
    
    final DeleteGiftCardLiveData liveData;
    final Object data;

    DeleteGiftCardRetryCallback(DeleteGiftCardLiveData liveData, Object data) {
        this.liveData = liveData;
        this.data = data;
    }
    
    @Override
    public void error(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        liveData.setValue(new Resource.Error(throwable));
    }

    @Override
    public void complete(int statusCode, Object data) {
        // Unlike the other success callbacks, this one does not copy the reloaded cards into the
        // settings manager.
        LocationHelper.getInstance(DunkinApplication.getInstance().getApplicationContext()).refreshLocation();
        liveData.setValue(new Resource.Success<>(statusCode, this.data));
    }
}
