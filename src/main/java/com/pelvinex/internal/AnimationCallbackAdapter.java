/*
 * Forwards the platform Animatable2 end-of-animation event to a stored no-argument function, so a
 * drawable finishing its animation can trigger follow-up work.
 */
package com.pelvinex.internal;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import o.NoArgFunction;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final NoArgFunction<Unit> callback;

    public AnimationCallbackAdapter(NoArgFunction<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // If the adapter was built with a null function, the end event does nothing.
        NoArgFunction<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
