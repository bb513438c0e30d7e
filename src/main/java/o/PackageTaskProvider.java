/*
 * Answers FetchTaskProvider's asBinder by asking UpdateService for update information about this
 * app's own package, and returns the pending Task without waiting on it. The constructor keeps its
 * three arguments, and each instance builds its own Handler tied to the main looper.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

final class PackageTaskProvider implements FetchTaskProvider {

    private final UpdateService stateStore;
    private final UpdateListenerRegistry boundsAnimation;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    PackageTaskProvider(
            UpdateService stateStore,
            UpdateListenerRegistry deviceIdProvider,
            Context context) {
        this.stateStore = stateStore;
        this.boundsAnimation = deviceIdProvider;
        this.context = context;
    }

    @Override
    public final Task<UpdateInfo> asBinder() {
        return stateStore.requestUpdateInfo(context.getPackageName());
    }
}
