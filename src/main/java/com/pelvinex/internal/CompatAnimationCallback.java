/*
 * Forwards the AndroidX Animatable2Compat end-of-animation event to a stored no-argument function,
 * so a compat drawable finishing its animation can trigger follow-up work.
 */
package com.pelvinex.internal;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kotlin.Unit;
import o.NoArgFunction;

public final class CompatAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final NoArgFunction<Unit> callback;

    public CompatAnimationCallback(NoArgFunction<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        NoArgFunction<Unit> callback = this.callback;
        // If this was constructed with null, the end event is ignored and nothing runs.
        if (callback != null) {
            callback.invoke();
        }
    }
}
