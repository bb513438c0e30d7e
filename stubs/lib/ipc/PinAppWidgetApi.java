// Stand-in for the service side of the App Actions widget pinning interface (Google's App Actions
// widget library, not served by any registry), written from PinAppWidgetProxy: a local binder with
// the two pin requests.
package ipc;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.internal.appactions_rendering.zzb;

public abstract class PinAppWidgetApi extends zzb {
    public static final String DESCRIPTOR = "com.google.android.libraries.appactions.rendering.widgets.service.IPinAppWidgetProxy";

    protected PinAppWidgetApi() {
        super(DESCRIPTOR);
    }

    public abstract boolean requestPinAppWidgetWithId(int appWidgetId, PinCompletionCallback completionCallback);

    public abstract boolean requestPinAppWidgetWithOptions(ComponentName componentName, Bundle bundle, PinCompletionCallback completionCallback);
}
