/*
 * Starts activities and waits for them to report back. The Context comes from the
 * getEmptyLongArray provider: its current holder when one exists, or otherwise the Context
 * returned by e1(). asBinder(cls, configure) builds an Intent, lets the caller fill it in, and
 * sends it through Bb_, which marks it as a deep link. The suspending asBinder registers a
 * callback with the LongSetKt tracker, and the caller continues once that tracker reports a
 * matching acknowledgement, an error or a cancellation.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LongSet implements commonGet {
    private final getEmptyLongArray asInterface;
    private final LongSetKt e1;
    private final ContextualFlowRowScope<String, Bundle, columnMeasurePolicy<? super Bundle>, Object> asBinder;

    public LongSet(getEmptyLongArray provider, LongSetKt ackTracker, ContextualFlowRowScope<? super String, ? super Bundle, ? super columnMeasurePolicy<? super Bundle>, ? extends Object> extras) {
        Intrinsics.checkNotNullParameter(provider, "");
        Intrinsics.checkNotNullParameter(ackTracker, "");
        Intrinsics.checkNotNullParameter(extras, "");
        this.asInterface = provider;
        this.e1 = ackTracker;
        this.asBinder = (ContextualFlowRowScope<String, Bundle, columnMeasurePolicy<? super Bundle>, Object>) (ContextualFlowRowScope) extras;
    }

    @Override
    public void Bb_(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "");
        commonValueAt<Context> current = this.asInterface.asInterface();
        // Put on the intent before the Context is chosen, so every path that starts the intent
        // carries the extra set to true.
        intent.putExtra("EXTRA_IS_DEEP_LINK", true);
        if (current == null) {
            Context application = this.asInterface.e1();
            // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
            intent.addFlags(268435456);
            application.startActivity(intent);
            return;
        }
        Context context = current.get();
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void asBinder(Class<? extends Activity> cls, UnaryKotlinFunction<? super Intent, Unit> configure) {
        Context context;
        Intrinsics.checkNotNullParameter(cls, "");
        Intrinsics.checkNotNullParameter(configure, "");
        commonValueAt<Context> current = this.asInterface.asInterface();
        // Unlike Bb_, this method falls back to the e1() Context when the holder's Context is
        // gone; Bb_ then chooses its Context again on its own.
        if (current == null || (context = current.get()) == null) {
            context = this.asInterface.e1();
        }
        Intent intent = new Intent(context, cls);
        configure.invoke(intent);
        // Sending the intent through Bb_ adds the deep-link extra to it, and also the new-task
        // flag when no holder exists.
        Bb_(intent);
    }

    @Override
    public <T extends Activity> commonValueAt<T> asBinder(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "");
        return this.asInterface.onTransact(cls);
    }

    @Override
    public boolean asInterface(Class<? extends Activity> cls) {
        Intrinsics.checkNotNullParameter(cls, "");
        return this.asInterface.asBinder(cls);
    }

    @Override
    public <T extends Activity> Object asBinder(Class<T> cls, String tag, columnMeasurePolicy<? super commonValueAt<? extends T>> continuation) {
        // The LongSet$onTransact callback resumes result once the tracker answers. The value read
        // from result.e1() is compared with the marker from createConstraintsxF2OJ5Q.asBinder().
        // On a match, weight.e1 receives the continuation and the marker is returned to the
        // caller.
        crossAxisSize result = new crossAxisSize(createConstraintsxF2OJ5Q.asInterface(continuation));
        this.e1.asBinder(cls, tag, new LongSet$onTransact(result));
        Object outcome = result.e1();
        if (outcome == createConstraintsxF2OJ5Q.asBinder()) {
            weight.e1(continuation);
        }
        return outcome;
    }
}
