package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

/**
 * Coroutine-style block that writes one string set into preferences being edited. Key and set come
 * from the constructor; the preferences object is bound per call in create.
 */
public final class SetStringSetPreference extends ContextualFlowColumnOverflow implements ContextualFlowRowOverflowScopeImpl {
    public Object preferences;
    public final String key;
    public final Set values;

    public SetStringSetPreference(String str, Set set, columnMeasurePolicy completion) {
        super(2, completion);
        this.key = str;
        this.values = set;
    }

    @Override
    public final columnMeasurePolicy create(Object obj, columnMeasurePolicy completion) {
        SetStringSetPreference setStringSetPreference = new SetStringSetPreference(this.key, this.values, completion);
        // The receiver goes on the new copy, so each run edits its own preferences object and this
        // instance's field stays unchanged.
        setStringSetPreference.preferences = obj;
        return setStringSetPreference;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The receiver must be a MutablePreferences; any other type throws ClassCastException
        // before anything is written.
        return ((SetStringSetPreference) create((MutablePreferences) obj, (columnMeasurePolicy) completion)).invokeSuspend(ArrangementAbsoluteSpaceEvenly1.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        createConstraintsxF2OJ5Q.asBinder();
        placeRightOrBottomfoundation_layout_release.onTransact(obj);
        // Stores the string set under the key in the preferences being edited.
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Replaces any set already held under this key in the same edit.
        mutablePreferences.set(PreferencesKeys.stringSetKey(this.key), this.values);
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
