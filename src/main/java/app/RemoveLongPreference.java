/*
 * A two-argument suspend block that removes a single long entry from DataStore preferences. invoke
 * creates a fresh copy through create, binds that copy to the given MutablePreferences, and runs
 * its body right away. The body builds the key name from key, saver.keyPart() and name.
 */
package app;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class RemoveLongPreference extends ContextualFlowColumnOverflow implements ContextualFlowRowOverflowScopeImpl {
    public Object preferences;
    public final KeyScope key;
    public final String name;
    public final KeySource saver;

    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveLongPreference) create((MutablePreferences) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    public RemoveLongPreference(KeyScope keyScope, KeySource keySource, String str, ContinuationHandle continuation) {
        // The 2 is the arity: preferences plus continuation.
        super(2, continuation);
        this.key = keyScope;
        this.saver = keySource;
        this.name = str;
    }

    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        RemoveLongPreference all = new RemoveLongPreference(this.key, this.saver, this.name, continuation);
        // The body reads this field, so it must be set before invokeSuspend runs.
        all.preferences = obj;
        return all;
    }

    public final Object invokeSuspend(Object obj) {
        SuspendState.marker();
        ResultChecks.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).remove(PreferencesKeys.longKey(KeyScope.keyName(this.key, this.saver.keyPart(), this.name)));
        // Returns the unit value, since removing an entry has no result.
        return UnitResult.INSTANCE;
    }
}
