/*
 * Contract for an ExtendedFloatingActionButton animation: callers register listeners or a
 * MotionSpec, start it, and can cancel or end it, while its AnimatorSet, current state and
 * listener list stay readable.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.annotation.Nullable;

import com.google.android.material.animation.MotionSpec;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

public interface AnimationStrategy {

  void addAnimatorListener(@Nullable ExtendedFloatingActionButton.OnChangedCallback callback);

  void addAnimatorListener(@Nullable MotionSpec spec);

  void cancel();

  boolean cancelAll();

  AnimatorSet getAnimatorSet();

  int getCurrentState();

  List<Animator.AnimatorListener> getListeners();

  void onEnd();

  void start();

  void triggerAuthListeners(Animator animator);
}
