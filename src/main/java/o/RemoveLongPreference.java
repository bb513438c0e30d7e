package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Suspend lambda of arity 2 that removes one long preference, by name, from the mutable
 * preferences passed in.
 */
public final class RemoveLongPreference extends ContextualFlowColumnOverflow
        implements ContextualFlowRowOverflowScopeImpl {
    public final String key;
    public Object preferences;
    public RemoveLongPreference(String str, columnMeasurePolicy continuation) {
        super(2, continuation);
        this.key = str;
    }
    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Each call builds a fresh instance through create, so stored preferences never carry over
        // between calls.
        return ((RemoveLongPreference) create((MutablePreferences) mutablePreferences,
                (columnMeasurePolicy) continuation)).invokeSuspend(ArrangementAbsoluteSpaceEvenly1.INSTANCE);
    }
    @Override
    public final columnMeasurePolicy create(Object obj, columnMeasurePolicy continuation) {
        RemoveLongPreference removeLongPreference = new RemoveLongPreference(this.key, continuation);
        // Set after construction; invokeSuspend casts it, so it must be a MutablePreferences.
        removeLongPreference.preferences = obj;
        return removeLongPreference;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        createConstraintsxF2OJ5Q.asBinder();
        placeRightOrBottomfoundation_layout_release.onTransact(obj);
        ((MutablePreferences) this.preferences).remove(PreferencesKeys.longKey(this.key));
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
