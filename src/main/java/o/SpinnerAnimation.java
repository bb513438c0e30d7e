/*
 * Drives an indeterminate circular spinner drawn as one segment. A repeating, linear 5400 ms
 * animator writes fraction through FRACTION. setProgress turns that into play time, sets the
 * segment's ends in four staggered grow and shrink steps, blends its colour in four short windows
 * and redraws. cancelAfterCurrentCycle starts a separate 333 ms eased animator that raises
 * endFraction until the tail reaches the head. When that animator ends, it cancels the rotation
 * and notifies the callback. startAnimators must create both animators before anything else uses
 * them.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

final class SpinnerAnimation extends IndicatorAnimator<ObjectAnimator> {
   /**
    * Times in ms within the 5400 ms cycle, four steps 1350 ms apart. Each step grows the head at
    * ROTATION_OFFSETS, moves the tail 667 ms later at HEAD_OFFSETS and blends colour 1000 ms after
    * the step starts at TAIL_OFFSETS.
    */
   private static final int[] ROTATION_OFFSETS = new int[]{0, 1350, 2700, 4050};
   private static final int[] HEAD_OFFSETS = new int[]{667, 2017, 3367, 4717};
   private static final int[] TAIL_OFFSETS = new int[]{1000, 2350, 3700, 5050};
   /**
    * Lets the rotation animator call setProgress with each new fraction.
    */
   private static final Property<SpinnerAnimation, Float> FRACTION = new Property<SpinnerAnimation, Float>(Float.class, "animationFraction") {
      @Override
      public Float get(SpinnerAnimation animation) {
         return animation.getFraction();
      }

      @Override
      public void set(SpinnerAnimation animation, Float value) {
         animation.setProgress(value);
      }
   };
   /**
    * Lets the end animator write endFraction, which updateSegments reads the next time setProgress
    * runs.
    */
   private static final Property<SpinnerAnimation, Float> END_FRACTION = new Property<SpinnerAnimation, Float>(Float.class, "completeEndFraction") {
      @Override
      public Float get(SpinnerAnimation animation) {
         return animation.getEndFraction();
      }

      @Override
      public void set(SpinnerAnimation animation, Float value) {
         animation.setEndFraction(value);
      }
   };
   /**
    * Told when the ending animation finishes; null means nobody is told.
    */
   Animatable2Compat.AnimationCallback callback;
   private final FastOutSlowInInterpolator interpolator;
   private ObjectAnimator rotationAnimator;
   private int rotationIndex;
   private final IndicatorSpec spec;
   private ObjectAnimator endAnimator;
   private float fraction;
   private float endFraction;

   public SpinnerAnimation(@NonNull CircularSpec spec) {
      super(1);
      this.rotationIndex = 0;
      this.callback = null;
      this.spec = spec;
      this.interpolator = new FastOutSlowInInterpolator();
   }

   @Override
   void startAnimators() {
      this.initAnimators();
      this.resetForNextCycle();
      // Resetting before start makes each run begin at the first colour with the tail not pulled
      // in.
      this.rotationAnimator.start();
   }

   private void initAnimators() {
      if (this.rotationAnimator == null) {
         // Runs from 0 to 1 over 5400 ms with no easing and repeats without end.
         this.rotationAnimator = ObjectAnimator.ofFloat(this, FRACTION, new float[]{0.0f, 1.0f});
         this.rotationAnimator.setDuration(5400L);
         this.rotationAnimator.setInterpolator(null);
         this.rotationAnimator.setRepeatCount(-1);
         this.rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animator) {
               super.onAnimationRepeat(animator);
               // Each cycle uses four colour steps, so the start index moves on by 4; with 3
               // colours it goes 0, 1, 2, 0.
               SpinnerAnimation.this.rotationIndex = (SpinnerAnimation.this.rotationIndex + 4) % SpinnerAnimation.this.spec.indicatorColors.length;
            }
         });
      }

      if (this.endAnimator == null) {
         this.endAnimator = ObjectAnimator.ofFloat(this, END_FRACTION, new float[]{0.0f, 1.0f});
         this.endAnimator.setDuration(333L);
         this.endAnimator.setInterpolator(this.interpolator);
         this.endAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
               super.onAnimationEnd(animator);
               // The rotation stops only once the tail has caught up with the head, so the spinner
               // shrinks to nothing first.
               SpinnerAnimation.this.cancelAnimators();
               if (SpinnerAnimation.this.callback != null) {
                  SpinnerAnimation.this.callback.onAnimationEnd(SpinnerAnimation.this.drawable);
               }

            }
         });
      }

   }

   @Override
   void cancelAnimators() {
      if (this.rotationAnimator != null) {
         this.rotationAnimator.cancel();
      }

   }

   @Override
   void cancelAfterCurrentCycle() {
      // Does nothing while the end animation is already running. A hidden drawable stops at once
      // rather than playing the end animation.
      if (this.endAnimator != null && !this.endAnimator.isRunning()) {
         if (this.drawable.isVisible()) {
            this.endAnimator.start();
         } else {
            this.cancelAnimators();
         }
      }

   }

   @Override
   public void reset() {
      this.resetForNextCycle();
   }

   @Override
   public void setCallback(@NonNull Animatable2Compat.AnimationCallback callback) {
      this.callback = callback;
   }

   @Override
   public void clearCallback() {
      this.callback = null;
   }

   private void updateSegments(int playtime) {
      DrawingDelegate.Segment segment = this.segments.get(0);
      // The base rotation covers 1520 degrees per cycle, with the tail 20 degrees behind the head.
      // At play time 0 the ends are -20 and 0 degrees.
      float rotation = this.fraction * 1520.0F;
      segment.startFraction = rotation - 20.0F;
      segment.endFraction = rotation;

      for (int i = 0; i < 4; ++i) {
         float growFraction = this.fractionInRange(playtime, ROTATION_OFFSETS[i], 667);
         // Each step adds 250 degrees to the head, eased over 667 ms from its offset; the tail
         // gets the same 250 degrees 667 ms later, so the arc grows and then shrinks.
         segment.endFraction += 250.0F * this.interpolator.getInterpolation(growFraction);
         float shrinkFraction = this.fractionInRange(playtime, HEAD_OFFSETS[i], 667);
         segment.startFraction += 250.0F * this.interpolator.getInterpolation(shrinkFraction);
      }

      float start = segment.startFraction;
      float end = segment.endFraction;
      // endFraction moves the tail toward the head and makes the arc zero length at 1. Dividing by
      // 360 turns degrees into fractions of a turn.
      segment.startFraction = (start + (end - start) * this.endFraction) / 360.0F;
      segment.endFraction = end / 360.0F;
   }

   @Override
   void setProgress(float fraction) {
      this.fraction = fraction;
      // Play time in ms within the cycle; fraction 0.5 gives 2700.
      int playtime = (int)(this.fraction * 5400.0F);
      this.updateSegments(playtime);
      this.updateTrim(playtime);
      this.drawable.invalidateSelf();
   }

   private void updateTrim(int playtime) {
      int index = 0;

      while (index < 4) {
         // The first 333 ms window that contains the play time sets the colour. Outside all four
         // windows the colour stays as it was.
         float fraction = this.fractionInRange(playtime, TAIL_OFFSETS[index], 333);
         if (!(fraction >= 0.0F) || !(fraction <= 1.0F)) {
            ++index;
            continue;
         }

         int[] colors = this.spec.indicatorColors;
         // The step index is offset by the cycle's start index; step 1 with rotationIndex 4 and 3
         // colours gives 5 % 3 = 2.
         int colorIndex = (index + this.rotationIndex) % colors.length;
         int startColor = colors[colorIndex];
         int endColor = colors[(colorIndex + 1) % colors.length];
         float interpolated = this.interpolator.getInterpolation(fraction);
         // Blends from this colour to the next one in the list, eased like the segment movement.
         this.segments.get(0).color = ArgbColorEvaluator.getInstance().evaluate(interpolated, startColor, endColor);
         break;
      }
   }

   @Override
   void resetForNextCycle() {
      this.rotationIndex = 0;
      // Puts back the first colour, since updateTrim changes colour only inside its windows.
      this.segments.get(0).color = this.spec.indicatorColors[0];
      this.endFraction = 0.0F;
   }

   private float getFraction() {
      return this.fraction;
   }

   private float getEndFraction() {
      return this.endFraction;
   }

   private void setEndFraction(float endFraction) {
      this.endFraction = endFraction;
   }
}
