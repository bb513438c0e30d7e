/*
 * Supplies a combinedClickablecJG_KMw built from a FirebaseApp. An instance holds a provider of
 * the app; get and getLogEnvironment read it and pass the app to the static toLogEnvironment. That
 * method asks ClickableKtcombinedClickable2.Providers.holder for the value and passes the result
 * through isSystemInDarkTheme.checkNotNull.
 */
package o;

import com.google.firebase.FirebaseApp;

public final class ClickableKtcombinedClickableXVZzFYcinlinedclickableWithIndicationIfNeeded1 implements CombinedClickableNodeImplclickPointerInput3 {
    private final AndroidWindowInsets<FirebaseApp> provider;
    
    @Override
    public Object get() {
        return getLogEnvironment();
    }
    
    public ClickableKtcombinedClickableXVZzFYcinlinedclickableWithIndicationIfNeeded1(final AndroidWindowInsets<FirebaseApp> provider) {
        this.provider = provider;
    }
    
    public combinedClickablecJG_KMw getLogEnvironment() {
        // Nothing is cached here; each call reads the provider again.
        return toLogEnvironment(this.provider.get());
    }
    
    public static ClickableKtcombinedClickableXVZzFYcinlinedclickableWithIndicationIfNeeded1 of(final AndroidWindowInsets<FirebaseApp> androidWindowInsets) {
        return new ClickableKtcombinedClickableXVZzFYcinlinedclickableWithIndicationIfNeeded1(androidWindowInsets);
    }
    
    public static combinedClickablecJG_KMw toLogEnvironment(final FirebaseApp firebaseApp) {
        return isSystemInDarkTheme.checkNotNull(ClickableKtcombinedClickable2.Providers.holder.logEnvironment(firebaseApp));
    }
}
