package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Coroutine body that removes one string preference from a MutablePreferences.
 */
public final class RemovePreferenceContinuation extends ContextualFlowColumnOverflow implements  ContextualFlowRowOverflowScopeImpl {
    public Object preferences;
    public final String key;

    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences mutablePreferences = (MutablePreferences) p1;
        columnMeasurePolicy completion = (columnMeasurePolicy) p2;
        RemovePreferenceContinuation removePreferenceContinuation = new RemovePreferenceContinuation(this.key, completion);
        removePreferenceContinuation.preferences = mutablePreferences;
        return removePreferenceContinuation.invokeSuspend(ArrangementAbsoluteSpaceEvenly1.INSTANCE);
    }

    public RemovePreferenceContinuation(String key, columnMeasurePolicy completion) {
        // Arity 2 matches invoke's two arguments: the preferences and the completion.
        super(2, completion);
        this.key = key;
    }

    @Override
    public final columnMeasurePolicy create(Object obj, columnMeasurePolicy completion) {
        RemovePreferenceContinuation removePreferenceContinuation = new RemovePreferenceContinuation(this.key, completion);
        removePreferenceContinuation.preferences = obj;
        return removePreferenceContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineMarkers.suspendedMarker();
        // A failed prior result is rethrown here, so the removal is skipped.
        placeRightOrBottomfoundation_layout_release.throwIfFailure($result);
        ((MutablePreferences)this.preferences).remove(PreferencesKeys.stringKey(this.key));
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
    }
}
