/*
 * Prepends a lead-in animator to the list before playing everything together in the given set, so
 * the set's timeline is at least as long as the longest animator's start delay plus duration.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import java.util.List;

public class AnimatorUtils {
    /**
     * The list is changed in place, so it must be modifiable; an immutable list makes add throw
     * UnsupportedOperationException.
     */
    public static void playTogetherWithLeadIn(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
        long maxDuration = 0L;
        for (int i = 0; i < animators.size(); i++) {
            Animator animator = animators.get(i);
            // Example: animators of 100 ms delay with 300 ms duration and 0 ms delay with 250 ms
            // duration give maxDuration 400.
            long totalDuration = animator.getStartDelay() + animator.getDuration();
            if (totalDuration > maxDuration) {
                maxDuration = totalDuration;
            }
        }
        // Animating from 0 to 0 changes nothing visible; this animator only fills time.
        Animator leadIn = ValueAnimator.ofInt(0, 0);
        leadIn.setDuration(maxDuration);
        animators.add(0, leadIn);
        animatorSet.playTogether(animators);
    }
}
