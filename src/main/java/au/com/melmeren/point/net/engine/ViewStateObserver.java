/*
 * Tracks whether the app is visible as a ViewState, seeded in the constructor from the lifecycle's
 * current state and then updated by onStart and onStop, with getState returning the latest value.
 */
package au.com.melmeren.point.net.engine;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import common.ViewState;

public final class ViewStateObserver implements DefaultLifecycleObserver {
    /**
     * Invoked again at each stop, so a changed setting is picked up on the next stop rather than
     * being fixed at construction.
     */
    private final Function0<Boolean> foregroundServiceEnabled;
    private ViewState state;

    public ViewStateObserver(Lifecycle aLifecycle, Function0<Boolean> aForegroundServiceEnabled) {
        Intrinsics.checkNotNullParameter(aLifecycle, "");
        Intrinsics.checkNotNullParameter(aForegroundServiceEnabled, "");
        this.foregroundServiceEnabled = aForegroundServiceEnabled;
        // Example: a lifecycle only CREATED with the callback returning false starts as
        // BACKGROUND.
        this.state = aLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) ? ViewState.FOREGROUND : (this.foregroundServiceEnabled.invoke().booleanValue()) ? ViewState.FOREGROUND_SERVICE : ViewState.BACKGROUND;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner aLifecycleOwner) {
        Intrinsics.checkNotNullParameter(aLifecycleOwner, "");
        this.state = ViewState.FOREGROUND;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner aLifecycleOwner) {
        Intrinsics.checkNotNullParameter(aLifecycleOwner, "");
        // Leaving the started state picks FOREGROUND_SERVICE or BACKGROUND by the callback.
        this.state = (this.foregroundServiceEnabled.invoke().booleanValue()) ? ViewState.FOREGROUND_SERVICE : ViewState.BACKGROUND;
    }

    public final ViewState getState() {
        return this.state;
    }
}
