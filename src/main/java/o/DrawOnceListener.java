/*
 * Runs an action once, on the main thread, after an attached view first draws, then detaches
 * itself. attach registers the listener. The first onDraw clears the stored view, queues the
 * action at the front of the main looper's queue, and defers removal of the draw listener to the
 * next global layout pass.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public class DrawOnceListener implements ViewTreeObserver.OnDrawListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicReference<View> viewRef;
    private final Runnable action;

    private DrawOnceListener(View view, Runnable action) {
        this.viewRef = new AtomicReference(view);
        this.action = action;
    }

    public static void attach(View view, Runnable action) {
        DrawOnceListener listener = new DrawOnceListener(view, action);
        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    @Override
    public void onDraw() {
        // getAndSet(null) lets only the first draw run the action; later draws read null and do
        // nothing.
        View view = this.viewRef.getAndSet(null);
        if (view != null) {
            // The draw listener cannot be removed while draw listeners are being dispatched.
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    DrawOnceListener.this.removeDrawListener(view);
                }
            });
            // Posting at the front of the queue runs the action before messages already waiting on
            // the main thread.
            this.handler.postAtFrontOfQueue(this.action);
        }
    }

    private void removeDrawListener(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
