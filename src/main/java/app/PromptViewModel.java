/*
 * Tracks a logged-in flag as LiveData and sends reset requests through a loyalty service created
 * on first use. The flag starts false and is only ever set to true, by markLoggedIn. showPrompt
 * builds a LoyaltyDataStore from the first context it receives and reuses it afterward.
 */
package app;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;

import retrofit2.Call;
import common.ApiError;
import common.ResponseCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import o.LoyaltyDataStore;

public final class PromptViewModel extends ViewModel {
  private LoyaltyService dialog;

  private final Lazy loggedInData$delegate = LazyKt.lazy(() -> {
    MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<Boolean>();
    mutableLiveData.setValue(Boolean.valueOf(false));
    return mutableLiveData;
  });

  private MutableLiveData<Boolean> getLoggedInData() {
    // The lazy delegate creates the LiveData on first access and returns that same instance
    // afterward.
    return (MutableLiveData<Boolean>) loggedInData$delegate.getValue();
  }

  public final LiveData<Boolean> getLoggedIn() {
    return getLoggedInData();
  }

  public final void showPrompt(Context context, String applinkUrl) {
    if (dialog == null) {
      dialog = new LoyaltyDataStore(context);
    }
    dialog.resetVisits(applinkUrl, new ResponseCallback() {
      @Override
      public void complete(int requestCode, Object data) {
        // A data object of any other type throws ClassCastException here.
        handleResponse(requestCode, (ResetEventResponse) data);
      }

      public void handleResponse(int requestCode, ResetEventResponse data) {}

      @Override
      public void error(ApiError errorType, Call call) {}
    });
  }

  public final void markLoggedIn() {
    // setValue must run on the main thread, as LiveData requires.
    getLoggedInData().setValue(Boolean.valueOf(true));
  }
}
