/*
 * Turns an outcome from the acknowledgement tracker into a coroutine resumption. LongSetKt calls
 * resume with one of three LongSparseArray variants. For these, this class resumes the stored
 * continuation with the acknowledging activity, resumes it with the reported error, or throws for
 * a cancelled request.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class LongSet$onTransact implements UnaryKotlinFunction {
    final columnMeasurePolicy callback;

    @Override
    public Object invoke(Object obj) {
        resume((LongSparseArray) obj);
        return Unit.INSTANCE;
    }

    public final void resume(LongSparseArray outcome) {
        Intrinsics.checkNotNullParameter(outcome, "");
        // This variant is built by LongSetKt from the acknowledging activity, and it is wrapped in
        // commonValueAt before resuming.
        if (outcome instanceof LongSparseArray.INotificationSideChannel) {
            columnMeasurePolicy target = this.callback;
            placeSpaceEvenlyfoundation_layout_release.onTransact companion = placeSpaceEvenlyfoundation_layout_release.asInterface;
            target.resumeWith(placeSpaceEvenlyfoundation_layout_release.asInterface(new commonValueAt(((LongSparseArray.INotificationSideChannel) outcome).e1())));
        } else {
            if (!(outcome instanceof LongSparseArray.asInterface)) {
                // LongSetKt sends this variant when a newer request replaces the pending one, so
                // the waiter gets a CancellationException instead of a value.
                if (outcome instanceof LongSparseArray.asBinder) {
                    throw new CancellationException();
                }
                // Reached only for a LongSparseArray subtype other than the three handled here.
                throw new getSpaceEvenly();
            }
            columnMeasurePolicy target2 = this.callback;
            placeSpaceEvenlyfoundation_layout_release.onTransact companion2 = placeSpaceEvenlyfoundation_layout_release.asInterface;
            // This variant carries the Exception passed to LongSetKt, and it goes through
            // placeRightOrBottomfoundation_layout_release.asInterface before resumeWith, unlike
            // the success path, which wraps the activity in commonValueAt.
            target2.resumeWith(placeSpaceEvenlyfoundation_layout_release.asInterface(placeRightOrBottomfoundation_layout_release.asInterface(((LongSparseArray.asInterface) outcome).e1())));
        }
    }

    LongSet$onTransact(columnMeasurePolicy continuation) {
        this.callback = continuation;
    }
}
