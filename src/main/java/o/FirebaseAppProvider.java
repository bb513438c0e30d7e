package o;

import common.Checks;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppProvider {
    /**
     * The argument is only checked. The default FirebaseApp is returned.
     */
    public static final FirebaseApp getFirebaseApp(FirebaseInstance firebase) {
        Checks.check(firebase, "");
        FirebaseApp app = FirebaseApp.getInstance();
        Checks.checkResult(app, "");
        return app;
    }
}
