package com.pelvinex.internal;

import android.content.Context;

import o.ArrangementAbsoluteSpaceEvenly1;
import o.ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1;

/**
 * A sensory effect that is configured from SensoryConfig before it is played.
 */
public interface FeedbackEffect {

    void configure(SensoryConfig sensoryConfig);

    void play(Context context, ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1<ArrangementAbsoluteSpaceEvenly1> callback);

    void stop();

    public static final class FeedbackEffectDefaults {
        // Plays the effect without a completion callback; the remaining arguments are ignored.
        public static void play(FeedbackEffect feedbackEffect, Context context, ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1 callback, int mask, Object marker) {
            feedbackEffect.play(context, null);
        }
    }
}
