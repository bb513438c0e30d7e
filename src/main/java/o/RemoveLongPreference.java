/*
 * Suspending two-argument function that removes the preference stored under key, addressing it
 * through PreferencesKeys.longKey. Each invoke builds a new instance through create, binds the
 * supplied MutablePreferences and continuation to it, and runs invokeSuspend right away. The
 * removal happens synchronously and Unit is returned.
 */
package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;

public final class RemoveLongPreference extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;
    public Object preferences;
    public RemoveLongPreference(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }
    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((RemoveLongPreference) create((MutablePreferences) mutablePreferences,
                (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only key carries over from this instance. The preferences object is attached to the new
        // instance, and this one is left untouched.
        RemoveLongPreference removeLongPreference = new RemoveLongPreference(this.key, continuation);
        removeLongPreference.preferences = obj;
        return removeLongPreference;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result is rethrown here, so the removal below never runs in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).remove(PreferencesKeys.longKey(this.key));
        return Unit.INSTANCE;
    }
}
