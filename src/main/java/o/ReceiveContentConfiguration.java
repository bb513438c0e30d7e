/*
 * Continuation state for a suspending call: invokeSuspend stores the resumed result, sets the sign
 * bit of label and re-enters BotDefenceSdk.iterate with this object.
 */
package o;

import java.util.Iterator;

public final class ReceiveContentConfiguration extends alignBy {
    public InternalFoundationApi foundationApi;
    public int label;
    public Iterator iterator;
    public Object result;

    public ReceiveContentConfiguration(columnMeasurePolicy policy) {
        super(policy);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BotDefenceSdk.iterate(null, this);
    }
}
