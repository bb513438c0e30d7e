/*
 * Plays sound feedback gated by the soundEnabled flag, which configure copies from a
 * SensoryConfig. When sound is off, play runs the callback immediately. Otherwise it creates a
 * MediaPlayer for a bundled raw sound, schedules the start on the main looper, and releases the
 * player when playback completes.
 */
package com.pelvinex.internal;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.pelvinex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SoundEffect implements FeedbackEffect {
    public boolean soundEnabled;

    @Override
    public void configure(SensoryConfig sensoryConfig) {
        Intrinsics.checkNotNull(sensoryConfig, "");
        this.soundEnabled = sensoryConfig.soundEnabled;
    }

    @Override
    public void play(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNull(context, "");
        // When sound is on, the callback is never invoked; it fires only on this disabled path.
        if (!this.soundEnabled) {
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        final MediaPlayer player = MediaPlayer.create(context, R.raw.visa_sound);
        Intrinsics.checkNotNullExpressionValue(player, "");
        // Each call creates a new player, and this listener resets and releases it after playback
        // completes, so the players do not accumulate.
        player.setOnCompletionListener(SoundEffect::releasePlayer);
        // Playback starts after a short delay on the main thread
        new Handler(Looper.getMainLooper()).postDelayed(() -> startPlayer(player), 220L);
    }

    @Override
    public void stop() {
    }

    public static final void releasePlayer(MediaPlayer player) {
        Intrinsics.checkNotNull(player, "");
        player.reset();
        player.release();
    }

    public static final void startPlayer(MediaPlayer player) {
        Intrinsics.checkNotNull(player, "");
        player.start();
    }
}
