/*
 * Wraps a window's existing Window.Callback and passes every callback to that delegate, returning
 * its result unchanged. Only dispatchTouchEvent adds work: for each ACTION_DOWN it copies the
 * event and launches a TouchEventTask with the copy in a newly made coroutine scope, then forwards
 * the original event. Any failure in that extra step is swallowed, so it never stops dispatch.
 * Several menu callbacks require a non-null Menu or MenuItem before forwarding.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public final class TouchForwardingWindowCallback implements Window.Callback {
    /**
     * Never null, since the constructor rejects a null callback with NullPointerException.
     */
    public final Window.Callback delegate;

    public TouchForwardingWindowCallback(Window.Callback callback) {
        Intrinsics.checkNotNull(callback, "");
        this.delegate = callback;
    }

    // A copy of each ACTION_DOWN event is handed to a background coroutine before forwarding.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        MotionEvent obtain;
        // A null event skips the copy but is still forwarded.
        if (motionEvent != null) {
            TouchEventMonitor monitor = TouchEventMonitor.INSTANCE;
            Intrinsics.checkNotNull(motionEvent, "");
            // Action 0 is ACTION_DOWN; moves, releases and cancels are forwarded without a copy.
            if (motionEvent.getAction() == 0) {
                try {
                    // The copy is needed because the framework may recycle the original event
                    // after dispatch returns.
                    obtain = MotionEvent.obtain(motionEvent);
                    // Each down event gets a fresh scope from ScopeFactory on DispatcherProvider's
                    // dispatcher.
                    CoroutineLauncher.launch(ScopeFactory.newScope(DispatcherProvider.dispatcher()), null, null, new TouchEventTask(obtain, null), 3, null);
                } catch (Exception unused) {
                }
            }
        }
        // Forwarded for every event, whether or not a copy was made.
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key events are forwarded untouched; only touch events are copied.
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final View onCreatePanelView(int i) {
        // Returns whatever the delegate builds, including null.
        return this.delegate.onCreatePanelView(i);
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        // A null menu throws NullPointerException here instead of reaching the delegate.
        Intrinsics.checkNotNull(menu, "");
        return this.delegate.onCreatePanelMenu(i, menu);
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        // Only the menu is checked; the view may be null.
        Intrinsics.checkNotNull(menu, "");
        return this.delegate.onPreparePanel(i, view, menu);
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        Intrinsics.checkNotNull(menu, "");
        return this.delegate.onMenuOpened(i, menu);
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        Intrinsics.checkNotNull(menuItem, "");
        return this.delegate.onMenuItemSelected(i, menuItem);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.delegate.onWindowFocusChanged(z);
    }

    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final void onPanelClosed(int i, Menu menu) {
        // Applies the same null check on the menu as the other panel callbacks.
        Intrinsics.checkNotNull(menu, "");
        this.delegate.onPanelClosed(i, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // The SearchEvent overload is forwarded separately from the no-argument one.
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public final android.view.ActionMode onWindowStartingActionMode(android.view.ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public final android.view.ActionMode onWindowStartingActionMode(android.view.ActionMode.Callback callback, int i) {
        // The int is the action mode type, passed on unchanged.
        return this.delegate.onWindowStartingActionMode(callback, i);
    }

    @Override
    public final void onActionModeStarted(android.view.ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    @Override
    public final void onActionModeFinished(android.view.ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override
    public final void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
        this.delegate.onProvideKeyboardShortcuts(list, menu, i);
    }

    @Override
    public final void onPointerCaptureChanged(boolean z) {
        this.delegate.onPointerCaptureChanged(z);
    }
}
