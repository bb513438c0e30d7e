package com.pelvinex.internal;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import o.ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1;

/**
 * Bridges the platform Animatable2 end event to the callback. A null callback makes the end event
 * a no-op.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1<Unit> callback;

    public AnimationCallbackAdapter(ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // The field is copied to a local before the null check and the call.
        ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
