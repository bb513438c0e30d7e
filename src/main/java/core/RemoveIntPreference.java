/*
 * Suspend block that removes one int preference from a MutablePreferences. The key name comes from
 * PreferenceStore.keyName using the store, the scope's prefix and the name. invoke first calls
 * create to get a fresh copy bound to the preferences and continuation, then runs that copy's
 * invokeSuspend immediately.
 */
package core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class RemoveIntPreference extends SuspendBlock implements Block2 {
    public Object preferences;
    public final PreferenceStore key;
    public final KeyScope saver;
    public final String name;

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Work goes to a fresh instance, so the fields of this block are never mutated by a run.
        return ((RemoveIntPreference) create((MutablePreferences) o1, (Resumable) o2)).invokeSuspend(VoidValue.INSTANCE);
    }

    public RemoveIntPreference(PreferenceStore store, KeyScope scope, String str, Resumable continuation) {
        super(2, continuation);
        this.key = store;
        this.saver = scope;
        this.name = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        RemoveIntPreference lambda = new RemoveIntPreference(this.key, this.saver, this.name, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Suspension.marker();
        // If the resumed value is a failure, it is rethrown before the preferences are touched.
        Results.throwIfFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        mutablePreferences.remove(PreferencesKeys.intKey(PreferenceStore.keyName(this.key, this.saver.prefix(), this.name)));
        return VoidValue.INSTANCE;
    }
}
