/*
 * Gives a view predictive back handling on API 33 and above, doing nothing on older platforms. A
 * delegate is chosen once from the running SDK level: API 34+ forwards start, progress, cancel and
 * invoke events to the owner, while API 33 forwards only the final invoke. Registering finds the
 * view's dispatcher and adds one callback at overlay or default priority. The stored callback acts
 * as the registration flag, so repeated registration is ignored until unregistering clears it.
 */
package common;

import android.os.Build;
import android.view.View;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.BackEventCompat;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * Helper to provide a solution for predictive back on API 33+.
 */
public final class BackCallbackHelper {
    /**
     * Null below API 33; every public method checks it first, so registration calls become no-ops
     * there.
     */
    private final BackDelegate delegate;
    private final View view;
    private final MaterialBackHandler owner;

    public BackCallbackHelper(
            @androidx.annotation.NonNull MaterialBackHandler owner,
            @androidx.annotation.NonNull View view) {
        delegate = BackCallbackHelper.createDelegate();
        this.owner = owner;
        this.view = view;
    }

    /**
     * For a view that handles its own back events; the same object serves as both owner and view.
     */
    public <T extends View & MaterialBackHandler> BackCallbackHelper(@androidx.annotation.NonNull T view) {
        this(view, view);
    }

    /**
     * False exactly when the SDK level is below 33 and no delegate was created.
     */
    public boolean isSupported() {
        return delegate != null;
    }

    /** Registers back handler with high priority.*/
    public void registerPriority() {
        this.registerCallback(true);
    }

    /** Registers back handler with regular priority.*/
    public void registerDefault() {
        this.registerCallback(false);
    }

    /**
     * True maps to PRIORITY_OVERLAY and false to PRIORITY_DEFAULT inside TiramisuDelegate.
     */
    private void registerCallback(boolean priority) {
        if (delegate != null) {
            delegate.register(owner, view, priority);
        }
    }

    /** UnRegisters back handler if it was set before.*/
    public void unregisterCallback() {
        if (delegate != null) {
            delegate.unregister(view);
        }
    }

    private static BackDelegate createDelegate() {
        // Checked highest first so API 34 gets the animation-aware subclass; for example SDK 34
        // gives Api34Delegate, 33 gives TiramisuDelegate and 32 gives null.
        if (Build.VERSION.SDK_INT >= 34) {
            return new Api34Delegate();
        } else if (Build.VERSION.SDK_INT >= 33) {
            return new TiramisuDelegate();
        }
        return null;
    }

    interface BackDelegate {
        void register(
                @androidx.annotation.NonNull MaterialBackHandler owner,
                @androidx.annotation.NonNull View view,
                boolean priority);

        void unregister(@androidx.annotation.NonNull View view);
    }

    static class TiramisuDelegate implements BackDelegate {
        /**
         * Non-null only between a successful register and the next unregister; isRegistered reads
         * it as the registration state.
         */
        private android.window.OnBackInvokedCallback callback;

        private TiramisuDelegate() {}

        boolean isRegistered() {
            return callback != null;
        }

        @Override
        public void register(@androidx.annotation.NonNull MaterialBackHandler owner,
                             @androidx.annotation.NonNull View view,
                             boolean priority) {
            // A second register is ignored, even with a different priority, until unregister
            // clears the callback.
            if (callback != null) {
                return;
            }

            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // With no dispatcher nothing is stored, so a later register call can try again.
            if (dispatcher == null) {
                return;
            }

            int priorityVal = priority
                    ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                    : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
            // Assigned before the dispatcher call so isRegistered is already true when events
            // start arriving.
            callback = createCallback(owner);
            dispatcher.registerOnBackInvokedCallback(priorityVal, callback);
        }

        @Override
        public void unregister(@androidx.annotation.NonNull View view) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher == null) {
                return;
            }

            dispatcher.unregisterOnBackInvokedCallback(callback);
            // Clearing the field lets register run again and makes Api34 callbacks drop any later
            // events.
            callback = null;
        }

        /**
         * Overridable factory; the base version forwards only the final invoke to the owner.
         */
        OnBackInvokedCallback createCallback(@androidx.annotation.NonNull MaterialBackHandler owner) {
            return owner::handleBackInvoked;
        }
    }

    static class Api34Delegate extends TiramisuDelegate {
        private Api34Delegate() {
            super();
        }

        @Override
        OnBackInvokedCallback createCallback(@androidx.annotation.NonNull MaterialBackHandler owner) {
            final MaterialBackHandler handler = owner;
            return new OnBackAnimationCallback() {
                @Override
                public void onBackStarted(@androidx.annotation.NonNull BackEvent backEvent) {
                    // Events arriving after unregister are dropped so the owner sees no progress
                    // for a removed callback.
                    if (!Api34Delegate.this.isRegistered()) {
                        return;
                    }

                    // Wraps the platform event in the androidx type that MaterialBackHandler
                    // accepts.
                    BackEventCompat backEventCompat = new BackEventCompat(backEvent);
                    handler.startBackProgress(backEventCompat);
                }

                @Override
                public void onBackProgressed(@androidx.annotation.NonNull BackEvent backEvent) {
                    if (!Api34Delegate.this.isRegistered()) {
                        return;
                    }

                    BackEventCompat backEventCompat = new BackEventCompat(backEvent);
                    handler.updateBackProgress(backEventCompat);
                }

                @Override
                public void onBackInvoked() {
                    // Unlike the other three callbacks, this one forwards without checking
                    // isRegistered.
                    handler.handleBackInvoked();
                }

                @Override
                public void onBackCancelled() {
                    if (!Api34Delegate.this.isRegistered()) {
                        return;
                    }

                    handler.cancelBackProgress();
                }
            };
        }
    }
}
