/*
 * Coroutine-style block that writes a long value into DataStore preferences under a string key.
 * invoke takes the mutable preferences and a continuation, uses create to make a fresh instance
 * that holds the preferences, and then runs invokeSuspend on that instance. invokeSuspend checks
 * the incoming result and stores the boxed value with a long-typed preference key. Key and value
 * are fixed at construction and copied into each new instance, so one template can be run many
 * times.
 */
package common;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Suspend block that stores a long value under the given key in the preferences it receives.
 */
public final class SaveLongPreference extends SuspendBlock implements BiTransform {
    public final String key;
    public final long value;
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so running a block that
     * did not come from create would fail.
     */
    public Object preferences;

    @Override // common.BiTransform
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second) {
        // Runs on a new instance rather than this one, so the preferences and the continuation
        // from one call don't leak into another.
        return ((SaveLongPreference) create((MutablePreferences) first, (TaskContinuation) second)).invokeSuspend(VoidResult.INSTANCE);
    }

    public SaveLongPreference(String key, long value, TaskContinuation completion) {
        // The arity 2 matches the two arguments that invoke accepts.
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override // common.SuspendBlock
    public final TaskContinuation create(java.lang.Object value, TaskContinuation completion) {
        SaveLongPreference task = new SaveLongPreference(this.key, this.value, completion);
        task.preferences = value;
        return task;
    }

    @Override // common.SuspendBlock
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        SuspendSupport.suspendedMarker();
        // A failed incoming result is handled here, before any preference is written.
        ResultChecks.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.longKey(this.key), Boxing.boxLong(this.value));
        return VoidResult.INSTANCE;
    }
}
