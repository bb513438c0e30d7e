/*
 * Suspend lambda that removes one string entry from a MutablePreferences. The key name is built by
 * PreferenceStore.buildKey from the captured store, the owner's scope and a name. invoke builds a
 * fresh instance through create, which stores the preferences argument in L$0. It then runs
 * invokeSuspend, which reads L$0 back, removes the key and returns VoidResult.INSTANCE.
 */
package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class RemoveStringPreferenceAction extends SuspendLambdaBase implements TwoArgFunction {
    public Object L$0;
    public final PreferenceStore $key;
    public final PreferenceOwner this$0;
    public final String $name;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Each call works on its own new instance, so the L$0 of one call is never seen by
        // another.
        return ((RemoveStringPreferenceAction) create((MutablePreferences) obj, (CoroutineContinuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    public RemoveStringPreferenceAction(PreferenceStore store, PreferenceOwner owner, String name, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$key = store;
        this.this$0 = owner;
        this.$name = name;
    }

    @Override
    public final CoroutineContinuation create(final Object obj, final CoroutineContinuation continuation) {
        RemoveStringPreferenceAction removeStringPreferenceAction = new RemoveStringPreferenceAction(this.$key, this.this$0, this.$name, continuation);
        removeStringPreferenceAction.L$0 = obj;
        return removeStringPreferenceAction;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineMarkers.suspendedMarker();
        ResultChecks.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).remove(PreferencesKeys.stringKey(PreferenceStore.buildKey(this.$key, this.this$0.getScope(), this.$name)));
        return VoidResult.INSTANCE;
    }
}
