/*
 * Defers hardware bitmaps until the first frame is drawn. registerSelf puts each new activity into
 * a weak-keyed set and attaches a draw listener to its decor view. The first draw posts a runnable
 * to the UI thread. That runnable unblocks hardware bitmaps through HardwareConfigState, sets
 * asInterface, removes the listener and empties the set. Once asInterface is set, later
 * registerSelf calls do nothing.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class FirstFrameWaiter implements FrameWaiter {
    /**
     * Weak keys let a finished activity be garbage collected while it is still in the set. Because
     * add returns false for an activity that is already present, each activity gets at most one
     * listener.
     */
    final Set<Activity> INotificationSideChannel = Collections.newSetFromMap(new WeakHashMap());
    /**
     * Volatile makes the write done on the UI thread visible to any thread that later calls
     * registerSelf.
     */
    volatile boolean asInterface;

    @Override
    public void registerSelf(final Activity activity) {
        if (!this.asInterface) {
            if (this.INotificationSideChannel.add(activity)) {
                final View decorView = activity.getWindow().getDecorView();
                // Runs once, on the first frame drawn by any registered activity.
                decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                    @Override
                    public void onDraw() {
                        // The listener is captured here because, inside the Runnable, this refers
                        // to the Runnable and not to the listener.
                        final ViewTreeObserver.OnDrawListener listener = this;
                        // The work is posted instead of run inline because Android throws
                        // IllegalStateException when an OnDrawListener is removed from inside
                        // onDraw.
                        Util.postOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HardwareConfigState.getInstance().unblockHardwareBitmaps();
                                FirstFrameWaiter.this.asInterface = true;
                                FirstFrameWaiter.lE_(decorView, listener);
                                FirstFrameWaiter.this.INotificationSideChannel.clear();
                            }
                        });
                    }
                });
            }
        }
    }

    static void lE_(View view, ViewTreeObserver.OnDrawListener onDrawListener) {
        view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
    }
}
