/*
 * Picks one ValueAnimator per view state set. addState registers animators in order, and setState
 * starts the first entry whose spec matches the current states, canceling the previous entry's
 * animator. runningAnimator tracks the animator that is playing. A shared listener clears it when
 * that animator ends.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimatorList {
    /**
     * Order matters: setState takes the first match, so an entry with an empty spec, which matches
     * any state, belongs last.
     */
    private final ArrayList<StateEntry> entries = new ArrayList<>();
    private StateEntry currentEntry = null;
    ValueAnimator runningAnimator = null;
    private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            // The identity check keeps an older animator's late end callback from clearing a newer
            // running animator.
            if (StateAnimatorList.this.runningAnimator == animator) {
                StateAnimatorList.this.runningAnimator = null;
            }
        }
    };

    /**
     * Every animator gets the shared end listener so runningAnimator is cleared when it finishes.
     */
    public void addState(int[] iArr, ValueAnimator valueAnimator) {
        StateEntry stateEntry = new StateEntry(iArr, valueAnimator);
        valueAnimator.addListener(this.animatorListener);
        this.entries.add(stateEntry);
    }

    /**
     * Example: with entries [pressed] then [], states {pressed, enabled} select the first entry
     * and {enabled} select the second.
     */
    public void setState(int[] iArr) {
        StateEntry stateEntry = null;
        int i = 0;
        while (true) {
            if (i < this.entries.size()) {
                StateEntry stateEntry2 = this.entries.get(i);
                if (StateSet.stateSetMatches(stateEntry2.stateSet, iArr)) {
                    stateEntry = stateEntry2;
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }
        StateEntry stateEntry3 = this.currentEntry;
        // The same entry as before leaves its animation running instead of restarting it.
        if (stateEntry == stateEntry3) {
            return;
        }
        // If nothing matches, the old animator is canceled, currentEntry becomes null and nothing
        // starts.
        if (stateEntry3 != null) {
            cancelRunning();
        }
        this.currentEntry = stateEntry;
        if (stateEntry != null) {
            startAnimation(stateEntry);
        }
    }

    private void startAnimation(@androidx.annotation.NonNull StateEntry stateEntry) {
        this.runningAnimator = stateEntry.animator;
        this.runningAnimator.start();
    }

    private void cancelRunning() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    /**
     * Unlike cancel, end() jumps the animator to its final value before clearing the reference.
     */
    public void endRunning() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
            this.runningAnimator = null;
        }
    }

    static class StateEntry {
        final ValueAnimator animator;
        final int[] stateSet;

        StateEntry(int[] iArr, ValueAnimator valueAnimator) {
            this.stateSet = iArr;
            this.animator = valueAnimator;
        }
    }
}
