/*
 * Provides vibration feedback: configure copies the haptic switch from a SensoryConfig, and play
 * reads that copied flag to decide whether to vibrate.
 */
package com.pelvinex.internal;

import android.content.Context;
import android.os.Vibrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HapticEffect implements FeedbackEffect {
    public boolean hapticEnabled;

    @Override
    public void configure(SensoryConfig sensoryConfig) {
        Intrinsics.checkNotNull(sensoryConfig, "");
        this.hapticEnabled = sensoryConfig.hapticEnabled;
    }

    @Override
    public void play(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNull(context, "");
        // When the flag is on, the callback is never invoked, and a missing vibrator service
        // simply returns; only the disabled path calls it.
        if (this.hapticEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
            if (vibrator == null) {
                return;
            }
            // The pattern alternates off and on durations in milliseconds, and -1 plays it once
            // without repeating.
            vibrator.vibrate(new long[]{0, 102, 48, 114, 179, 84, 60, 90}, -1);
            return;
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void stop() {
    }
}
