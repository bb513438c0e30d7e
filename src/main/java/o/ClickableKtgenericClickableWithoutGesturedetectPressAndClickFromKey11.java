/*
 * Supplies a preferences DataStore built from a Context. An instance keeps a provider for the
 * Context; get and getDataStore() read it on every call and hand it to the static
 * getDataStore(Context). That method asks ClickableKtcombinedClickable2.Providers.holder.dataStore
 * for the store and passes the result through isSystemInDarkTheme.checkNotNull.
 */
package o;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey11 implements CombinedClickableNodeImplclickPointerInput3 {
    private final AndroidWindowInsets<Context> contextProvider;
    
    @Override
    public Object get() {
        return getDataStore();
    }
    
    public ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey11(final AndroidWindowInsets<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public DataStore<Preferences> getDataStore() {
        return getDataStore(this.contextProvider.get());
    }
    
    public static ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey11 create(final AndroidWindowInsets<Context> androidWindowInsets) {
        return new ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey11(androidWindowInsets);
    }
    
    /**
     * The static form serves callers that already hold a Context and need no provider.
     */
    public static DataStore<Preferences> getDataStore(final Context context) {
        return isSystemInDarkTheme.checkNotNull(ClickableKtcombinedClickable2.Providers.holder.dataStore(context));
    }
}
