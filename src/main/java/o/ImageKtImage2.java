/*
 * Resumes a suspended call on instance: invokeSuspend stores the value it is resumed with, marks
 * state, and re-enters instance.execute with itself as the continuation.
 */
package o;

import org.json.JSONException;

public final class ImageKtImage2 extends alignBy {
    public int state;
    public Object result;
    public final rememberUpdatedInstance instance;

    public ImageKtImage2(rememberUpdatedInstance instance, columnMeasurePolicy policy) {
        super(policy);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.instance.execute(null, this);
    }
}
