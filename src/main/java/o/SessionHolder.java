/*
 * Holds the UserManager from SessionManager.getInstance(), taken when a subclass is built; the
 * initializers run top to bottom, creating an injector wrapper and reading its context first.
 */
package o;

import o.SessionManager;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

public abstract class SessionHolder {
    private CardfreeInjectorWrapper injector = new CardfreeInjectorWrapper();
    private Context context = injector.getContext();
    private UserManager session = SessionManager.getInstance();

    public final UserManager getSession() {
        return session;
    }
}
