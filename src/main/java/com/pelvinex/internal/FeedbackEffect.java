package com.pelvinex.internal;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A sensory effect that is configured from SensoryConfig before it is played.
 */
public interface FeedbackEffect {

    void configure(SensoryConfig sensoryConfig);

    void play(Context context, Function0<Unit> callback);

    void stop();

    public static final class FeedbackEffectDefaults {
        // Plays the effect without a completion callback; the remaining arguments are ignored.
        public static void play(FeedbackEffect feedbackEffect, Context context, Function0 callback, int mask, Object marker) {
            feedbackEffect.play(context, null);
        }
    }
}
