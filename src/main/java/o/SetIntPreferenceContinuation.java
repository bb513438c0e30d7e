package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Writes one int preference under the given key inside a MutablePreferences edit.
 */
public final class SetIntPreferenceContinuation extends ContextualFlowColumnOverflow implements ContextualFlowRowOverflowScopeImpl {
    public final String $key;
    public final int $value;
    public Object p$;

    public SetIntPreferenceContinuation(String key, int value, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final CoroutineContinuation create(Object preferences, CoroutineContinuation continuation) {
        // A fresh instance per call keeps the key and value, while the preferences object differs
        // per edit.
        SetIntPreferenceContinuation setIntPreferenceContinuation = new SetIntPreferenceContinuation(this.$key, this.$value, continuation);
        setIntPreferenceContinuation.p$ = preferences;
        return setIntPreferenceContinuation;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetIntPreferenceContinuation) create((MutablePreferences) preferences, (CoroutineContinuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendIntrinsics.coroutineSuspended();
        // A failure carried in result is rethrown before anything is written.
        ResultFailures.throwOnFailure(result);
        ((MutablePreferences) this.p$).set(PreferencesKeys.intKey(this.$key), ValueBoxing.boxInt(this.$value));
        // Replaces any existing value for the key. Nothing suspends, and the result is always
        // Unit.
        return UnitResult.INSTANCE;
    }
}
