/*
 * Tracks a single pending request that waits for an activity to acknowledge it. asBinder stores a
 * key, built from an activity class name and a tag, together with a callback. e1 completes that
 * callback when an activity whose class and tag match reports back, passing on either the activity
 * or the exception it was given. Only one request is held at a time, and a mismatched
 * acknowledgement is logged and ignored, so the pending request stays in place.
 */
package o;

import android.app.Activity;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LongSetKt {
    /**
     * Holds the key and the callback; it is null when nothing is pending. It is cleared before the
     * callback runs, so a callback that registers a new request is not overwritten.
     */
    private ValuePair<String, ? extends UnaryKotlinFunction<? super LongSparseArray, Unit>> asBinder_4;

    public final void asBinder(Class<? extends Activity> cls, String tag, UnaryKotlinFunction<? super LongSparseArray, Unit> callback) {
        Intrinsics.checkNotNullParameter(cls, "");
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(callback, "");
        ValuePair previous = this.asBinder_4;
        if (previous != null) {
            // A new request replaces the pending one, which is cancelled.
            ((UnaryKotlinFunction) previous.e1()).invoke(LongSparseArray.asBinder.INSTANCE);
        }
        this.asBinder_4 = ValuePairs.asInterface(e1(cls, tag), callback);
    }

    // Applies the default (no exception) when bit 4 of the mask is set.
    public static void asInterface(LongSetKt tracker, String tag, Activity activity, Exception error, int mask, Object marker) {
        tracker.e1(tag, activity, (mask & 4) != 0 ? null : error);
    }

    public final void e1(String tag, Activity activity, Exception error) {
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(activity, "");
        ValuePair pending = this.asBinder_4;
        if (pending != null) {
            // The key is rebuilt from the reporting activity's runtime class, so a subclass of the
            // requested class does not match.
            if (Intrinsics.areEqual(pending.INotificationSideChannel(), (Object) e1(activity.getClass(), tag))) {
                this.asBinder_4 = null;
                if (error != null) {
                    ((UnaryKotlinFunction) pending.e1()).invoke(new LongSparseArray.asInterface(error));
                    return;
                } else {
                    ((UnaryKotlinFunction) pending.e1()).invoke(new LongSparseArray.INotificationSideChannel(activity));
                    return;
                }
            }
            LogInstrumentation.d(LongSetKt.class.getSimpleName(), "Expected ack for " + pending.INotificationSideChannel() + " but received '" + tag + "' from " + activity);
            // A mismatch keeps the pending request, so a later correct acknowledgement can still
            // complete it.
            return;
        }
        LogInstrumentation.d(LongSetKt.class.getSimpleName(), "Acknowledge called for unexpected tag - '" + tag + "' by activity " + activity);
    }

    private final String e1(Class<?> cls, String tag) {
        // The parts are joined with no separator; for class a.B and tag "t", the key is "a.Bt".
        return cls.getName() + tag;
    }
}
