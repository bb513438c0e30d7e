/*
 * A suspend block that receives a MutablePreferences and removes one string-set preference from
 * it. The key name is built by KeyNameBuilder from the KeyScope's name and keyName. invoke binds a
 * fresh instance to the preferences and runs its body at once, and that body contains no
 * suspension point.
 */
package o;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;

public final class RemoveStringSetKeyContinuation extends SuspendBlock implements TwoArgFunction {
    public final KeyNameBuilder context;
    public final KeyScope saver;
    public final String keyName;
    public Object preferences;

    public RemoveStringSetKeyContinuation(KeyNameBuilder keyBuilder, KeyScope keyScope, String str, Resumable continuation) {
        super(2, continuation);
        this.context = keyBuilder;
        this.saver = keyScope;
        this.keyName = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        RemoveStringSetKeyContinuation preferencesKt$removeStringSetKey$1 = new RemoveStringSetKeyContinuation(this.context, this.saver, this.keyName, continuation);
        // create stores the receiver so that invokeSuspend can reach it; an instance made only
        // through the constructor has preferences unset.
        preferencesKt$removeStringSetKey$1.preferences = obj;
        return preferencesKt$removeStringSetKey$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveStringSetKeyContinuation) create((MutablePreferences) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionMarker.get();
        // A failed result passed in is rethrown before the preferences are touched.
        ResultChecks.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).remove(PreferencesKeys.stringSetKey(KeyNameBuilder.build(this.context, this.saver.name(), this.keyName)));
        return Unit.INSTANCE;
    }
}
