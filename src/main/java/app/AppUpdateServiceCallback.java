package app;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder callback of the Play app-update service
 * ("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback"): the service
 * answers with a result bundle or an error bundle. AppUpdateServiceCallbackStub receives it.
 */
public interface AppUpdateServiceCallback extends IInterface {
    void onResult(Bundle bundle);

    void onError(Bundle bundle);
}
