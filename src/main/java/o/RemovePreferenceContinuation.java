/*
 * Coroutine body that removes one string-keyed entry from DataStore MutablePreferences. invoke
 * receives the preferences and a completion, builds a fresh instance bound to them, and runs
 * invokeSuspend at once. invokeSuspend removes the string key named by key and returns Unit
 * without suspending.
 */
package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;

public final class RemovePreferenceContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by invoke or create before invokeSuspend runs; invokeSuspend casts it to
     * MutablePreferences.
     */
    public Object preferences;
    public final String key;

    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences mutablePreferences = (MutablePreferences) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        // A new instance per call leaves this object's preferences untouched, so the same lambda
        // can serve repeated edits.
        RemovePreferenceContinuation removePreferenceContinuation = new RemovePreferenceContinuation(this.key, completion);
        removePreferenceContinuation.preferences = mutablePreferences;
        return removePreferenceContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public RemovePreferenceContinuation(String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        RemovePreferenceContinuation removePreferenceContinuation = new RemovePreferenceContinuation(this.key, completion);
        removePreferenceContinuation.preferences = obj;
        return removePreferenceContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure result; otherwise the removal runs.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences)this.preferences).remove(PreferencesKeys.stringKey(this.key));
        return Unit.INSTANCE;
    }
}
