/*
 * Continuation for PreferenceStore.load. It keeps the resumed result plus the context, key, result
 * holder and state fields that load reads and writes between suspension points. On resume it calls
 * load again with itself.
 */
package app;

import android.content.Context;

public final class PreferenceLoadContinuation extends ContinuationBase {
    public Object value;
    public PreferenceStore resultHolder;
    public int state;
    public Context context;
    public String key;
    public final PreferenceStore storage;

    public PreferenceLoadContinuation(PreferenceStore storage, CoroutineContinuation completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Flag the state before re-entering the suspend function with this continuation.
        this.state |= Integer.MIN_VALUE;
        // Every argument except the storage and this continuation is null, so the state goes back
        // into load through this object.
        return PreferenceStore.load(this.storage, (Context) null, (String) null, (Long) null, this);
    }
}
