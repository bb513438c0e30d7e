/*
 * Fetches message data, and a string value by id, through a MessageService, and passes each
 * callback to a new CallbackAdapter along with the store's context. The service is obtained from
 * serviceLazy on every request and is not passed in.
 */
package app;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;
import common.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PostMessageDataStore extends BaseDataStore implements PostMessageDataSource {
  /**
   * createService is handed to LazyFactory as a method reference and is not called during
   * construction.
   */
  private final LazyValue serviceLazy = LazyFactory.create(PostMessageDataStore::createService);
  
  private final MessageService getService() {
    return (MessageService)this.serviceLazy.getValue();
  }
  
  private static final MessageService createService() {
    return new ServiceFactory().createMessageService();
  }
  
  public PostMessageDataStore(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "");
  }
  
  @Override
  public void getMessage(ResponseCallback<MessageData> callback) {
    Intrinsics.checkNotNullParameter(callback, "");
    // The callback and context are wrapped in a CallbackAdapter; the method itself returns nothing
    // to the caller.
    getService().fetchMessage().enqueue(new CallbackAdapter<MessageData>(callback, getContext()));
  }
  
  @Override
  public void getById(ResponseCallback<String> callback, String id) {
    Intrinsics.checkNotNullParameter(callback, "");
    Intrinsics.checkNotNullParameter(id, "");
    getService().fetchById(id).enqueue(new CallbackAdapter<String>(callback, getContext()));
  }
}
