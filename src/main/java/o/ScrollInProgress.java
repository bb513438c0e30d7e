/*
 * Saved state for resuming ContentRepository.load: label and result track progress, while context,
 * name and state hold values kept across suspension.
 */
package o;

import android.content.Context;

public final class ScrollInProgress extends alignBy {
    public int label;
    public Object result;
    public final ContentRepository receiver;
    public Context context;
    public String name;
    public ContentRepository state;

    public ScrollInProgress(ContentRepository receiver, columnMeasurePolicy completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and re-enter the suspended call.
        this.result = obj;
        // The sign bit marks this frame as resumed, so load reuses it and ignores the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return ContentRepository.load(this.receiver, (Context) null, (String) null, (String) null, (columnMeasurePolicy) this);
    }
}
