/*
 * Continuation for the suspending PreferenceStore.storeInt. It keeps that call's fields between
 * suspensions, and when resumed it saves the result and calls storeInt again with itself.
 */
package o;

import android.content.Context;

public final class StoreIntContinuation extends BaseContinuation {
    public String key;
    public PreferenceStore store;
    public final PreferenceStore storeInt;
    public Context context;
    public Object result;
    public int stateFlags;

    public StoreIntContinuation(PreferenceStore storeInt, CoroutineContinuation continuation) {
        super(continuation);
        this.storeInt = storeInt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption of the suspended call
        this.stateFlags |= Integer.MIN_VALUE;
        return PreferenceStore.storeInt(this.storeInt, null, null, null, this);
    }
}
