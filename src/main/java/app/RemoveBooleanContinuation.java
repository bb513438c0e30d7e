/*
 * Two-argument suspend lambda that removes one boolean key from a MutablePreferences. invoke binds
 * a fresh copy to the given preferences and completion, then runs its body at once. create does
 * the same binding without running it. The body first rethrows a failed incoming result, then
 * removes booleanKey(key) and returns Unit.
 */
package app;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;

public final class RemoveBooleanContinuation extends SuspendLambdaBase implements BinaryFunction {
    public Object preferences;
    public final String key;

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) value;
        RemoveBooleanContinuation removeBooleanContinuation = new RemoveBooleanContinuation(this.key, (CoroutineContinuation) completion);
        removeBooleanContinuation.preferences = mutablePreferences;
        return removeBooleanContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public RemoveBooleanContinuation(String key, CoroutineContinuation completion) {
        // Arity 2 covers the preferences value and the completion.
        super(2, completion);
        this.key = key;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        RemoveBooleanContinuation removeBooleanContinuation = new RemoveBooleanContinuation(this.key, completion);
        removeBooleanContinuation.preferences = value;
        return removeBooleanContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker value is discarded, and the body completes without suspending.
        CoroutineIntrinsics.getSuspendedMarker();
        ResultChecks.throwOnFailure(result);
        ((MutablePreferences) this.preferences).remove(PreferencesKeys.booleanKey(this.key));
        return Unit.INSTANCE;
    }
}
