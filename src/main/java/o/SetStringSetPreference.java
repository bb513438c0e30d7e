/*
 * Writes one string set under a string-set key into DataStore preferences that are being edited,
 * as a two-argument suspend lambda. Each invoke builds a fresh instance through create, which
 * carries over key and values and binds the MutablePreferences receiver. It then runs
 * invokeSuspend, which never suspends and returns Unit.
 */
package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;
import kotlin.Unit;

public final class SetStringSetPreference extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Stays null until create binds the receiver; invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;
    public final String key;
    public final Set values;

    public SetStringSetPreference(String str, Set set, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.key = str;
        this.values = set;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SetStringSetPreference setStringSetPreference = new SetStringSetPreference(this.key, this.values, completion);
        setStringSetPreference.preferences = obj;
        return setStringSetPreference;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a MutablePreferences, or the cast throws ClassCastException.
        return ((SetStringSetPreference) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // Stores the string set under the key in the preferences being edited.
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        mutablePreferences.set(PreferencesKeys.stringSetKey(this.key), this.values);
        return Unit.INSTANCE;
    }
}
