/*
 * Suspend lambda that stores value under an int preference key built from key in a
 * MutablePreferences receiver. create copies key and value into a fresh instance and keeps the
 * receiver in p$. invoke creates an instance and runs it at once, and invokeSuspend writes the
 * entry and returns Unit without suspending.
 */
package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SetIntPreferenceContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $key;
    public final int $value;
    public Object p$;

    public SetIntPreferenceContinuation(String key, int value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation continuation) {
        SetIntPreferenceContinuation setIntPreferenceContinuation = new SetIntPreferenceContinuation(this.$key, this.$value, continuation);
        setIntPreferenceContinuation.p$ = preferences;
        return setIntPreferenceContinuation;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast throws.
        return ((SetIntPreferenceContinuation) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed result carries a failure, it is rethrown before anything is written.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.p$).set(PreferencesKeys.intKey(this.$key), kotlin.coroutines.jvm.internal.Boxing.boxInt(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
