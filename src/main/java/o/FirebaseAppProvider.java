/*
 * Returns the default FirebaseApp instance; the firebase argument is only null-checked, and the
 * instance is null-checked before it is returned.
 */
package o;

import common.Checks;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppProvider {
    public static final FirebaseApp getFirebaseApp(com.google.firebase.Firebase firebase) {
        Checks.checkNotNull(firebase, "");
        FirebaseApp app = FirebaseApp.getInstance();
        Checks.checkNotNull(app, "");
        return app;
    }
}
