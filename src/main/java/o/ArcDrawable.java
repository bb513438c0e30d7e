/*
 * Draws a circular progress indicator as arcs on a canvas. adjustCanvas runs first each frame: it
 * moves the origin to the circle's centre, turns and scales the canvas, and stores the radius,
 * stroke width, cap length and progress for the frame. fillTrack and fillIndicator then pass
 * fractions of a full turn to drawArcSegment. That method turns them into degrees, removes pixel
 * gaps at each end and draws either a stroked arc with end caps or, for very short sweeps, one
 * shrunken cap shape. Both preferred sizes are the indicator diameter plus the inset on each side.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

final class ArcDrawable extends DrawingDelegate<CircularSpec> {
   /**
    * roundCaps, radius, strokeWidth, capLength and progress are rewritten on each adjustCanvas
    * call and read by drawArcSegment and the cap helpers, so the fill methods are only correct
    * after adjustCanvas has run for the frame.
    */
   private boolean roundCaps;
   private float radius;
   private float strokeWidth;
   private float capLength;
   private float progress;

   ArcDrawable(@NonNull CircularSpec spec) {
      super(spec);
   }

   @Override
   int preferredWidth() {
      return this.computeSize();
   }

   @Override
   int preferredHeight() {
      return this.computeSize();
   }

   @Override
   void drawEndPoint(@NonNull Canvas canvas, @NonNull Paint paint, @ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
   }

   @Override
   void fillIndicator(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull DrawingDelegate.Segment segment, @IntRange(from = 0L, to = 255L) int alpha) {
      int color = Colors.withAlpha(segment.color, alpha);
      float start = segment.startFraction;
      float end = segment.endFraction;
      int gapSize = segment.gapSize;
      // The segment's single gap size is used at both ends of the arc.
      this.drawArcSegment(canvas, paint, start, end, color, gapSize, gapSize);
   }

   @Override
   void adjustCanvas(@NonNull Canvas canvas, @NonNull Rect bounds, @FloatRange(from = 0.0D,to = 1.0D) float trackFraction, boolean showing, boolean hiding) {
      // Maps the preferred size onto the real bounds; for example bounds 96 px wide over a
      // preferred width of 48 give scaleX 2.
      float scaleX = (float)bounds.width() / (float)this.preferredWidth();
      float scaleY = (float)bounds.height() / (float)this.preferredHeight();
      CircularSpec spec = this.spec;
      float halfSize = spec.indicatorSize / 2.0F + spec.indicatorInset;
      // The half size is multiplied by the scale here because the canvas.scale call comes after
      // this translate.
      canvas.translate((float)bounds.left + halfSize * scaleX, (float)bounds.top + halfSize * scaleY);
      // Turning by -90 degrees puts angle 0, and so fraction 0, at the top of the circle.
      canvas.rotate(-90.0F);
      canvas.scale(scaleX, scaleY);
      // Flipping the y axis after the turn mirrors the drawing, so arcs sweep the other way round.
      if (spec.indicatorDirection != 0) {
         canvas.scale(1.0F, -1.0F);
      }

      canvas.clipRect(-halfSize, -halfSize, halfSize, halfSize);
      // Caps count as round only when the corner radius reaches half the thickness; thickness 4
      // with corner radius 2 gives round caps.
      this.roundCaps = spec.trackThickness / 2 <= spec.trackCornerRadius;
      this.strokeWidth = spec.trackThickness * trackFraction;
      // Cap length is the corner radius limited to half the thickness, and it shrinks with
      // trackFraction like the stroke width.
      this.capLength = Math.min(spec.trackThickness / 2, spec.trackCornerRadius) * trackFraction;
      // Radius runs to the middle of the stroke, so the outer edge stays inside indicatorSize.
      this.radius = (spec.indicatorSize - spec.trackThickness) / 2.0F;
      if (showing || hiding) {
         if (showing && spec.showAnimationBehavior == 2 || hiding && spec.hideAnimationBehavior == 1) {
            // Grows the radius while the stroke is thin; thickness 4 at trackFraction 0.5 adds 1
            // px. The branch below subtracts the same amount instead.
            this.radius += (1.0F - trackFraction) * spec.trackThickness / 2.0F;
         } else if (showing && spec.showAnimationBehavior == 1 || hiding && spec.hideAnimationBehavior == 2) {
            this.radius -= (1.0F - trackFraction) * spec.trackThickness / 2.0F;
         }
      }

      if (hiding && spec.hideAnimationBehavior == 3) {
         // Only this hide behaviour makes progress less than 1, which shrinks arcs in
         // drawArcSegment and splits arcs that cross zero.
         this.progress = trackFraction;
      } else {
         this.progress = 1.0F;
      }

   }

   @Override
   void fillTrack(@NonNull Canvas canvas, @NonNull Paint paint, float startFraction, float endFraction, @ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha, int gapSize) {
      this.drawArcSegment(canvas, paint, startFraction, endFraction, Colors.withAlpha(color, alpha), gapSize, gapSize);
   }

   private void drawArcSegment(@NonNull Canvas canvas, @NonNull Paint paint, float startFraction, float endFraction, @ColorInt int color, @Px int startGap, @Px int endGap) {
      float arcFraction;
      // An end below the start means the arc wraps past zero; start 0.9 and end 0.1 give 0.2.
      if (endFraction >= startFraction) {
         arcFraction = endFraction - startFraction;
      } else {
         arcFraction = endFraction + 1.0F - startFraction;
      }

      float start = startFraction % 1.0F;
      // While the track is only partly shown, an arc crossing the zero point is drawn as two pieces.
      if (this.progress < 1.0F) {
         float wrappedEnd = start + arcFraction;
         if (wrappedEnd > 1.0F) {
            // The first piece drops its end gap and the second its start gap, so gaps appear only
            // at the outer ends. Start 0.8 with arc 0.3 gives pieces 0.8 to 1.0 and 1.0 to 1.1.
            // The second piece's start of 1.0 wraps to 0 above.
            this.drawArcSegment(canvas, paint, start, 1.0F, color, startGap, 0);
            this.drawArcSegment(canvas, paint, 1.0F, wrappedEnd, color, 0, endGap);
            return;
         }
      }

      // Arc length over radius gives the cap's angle in radians; cap length 2 at radius 20 is 0.1
      // rad, about 5.73 degrees.
      float capDegrees = (float)Math.toDegrees(this.capLength / this.radius);
      // A near-full arc that starts at zero grows steadily between 0.99 and 1.0. At exactly 1.0 it
      // gains two caps' worth, 2 × capDegrees / 360, which closes the gap the cap insets would
      // leave.
      float adjustedFraction = start == 0.0F && arcFraction >= 0.99F
            ? arcFraction + (arcFraction - 0.99F) * (capDegrees * 2.0F / 360.0F) / 0.01F
            : arcFraction;
      // Both ends of the arc pass through Maths.lerp with progress before being turned into
      // degrees.
      float startProgress = Maths.lerp(1.0F - this.progress, 1.0F, start);
      float endProgress = Maths.lerp(0.0F, this.progress, adjustedFraction);
      // Pixel gaps become degrees at this radius. The start moves past the start gap, and the
      // sweep loses both gaps.
      float startGapDegrees = (float)Math.toDegrees(startGap / this.radius);
      float sweepDegrees = endProgress * 360.0F - startGapDegrees - (float)Math.toDegrees(endGap / this.radius);
      float startDegrees = startProgress * 360.0F + startGapDegrees;
      // Nothing is drawn once the gaps use up the whole sweep.
      if (sweepDegrees <= 0.0F) {
         return;
      }

      paint.setAntiAlias(true);
      paint.setColor(color);
      paint.setStrokeWidth(this.strokeWidth);
      float capsDegrees = capDegrees * 2.0F;
      // A sweep shorter than two caps is drawn as one filled rounded rectangle, scaled down. With
      // capDegrees 5 and a sweep of 6, the scale is 0.6 and the shape is centred 3 degrees past
      // the start.
      if (sweepDegrees < capsDegrees) {
         float scale = sweepDegrees / capsDegrees;
         paint.setStyle(Paint.Style.FILL);
         this.drawRoundCap(canvas, paint, startDegrees + capDegrees * scale, this.capLength * 2.0F, this.strokeWidth, scale);
      } else {
         RectF arcBounds = new RectF(-this.radius, -this.radius, this.radius, this.radius);
         paint.setStyle(Paint.Style.STROKE);
         if (this.roundCaps) {
            paint.setStrokeCap(Paint.Cap.ROUND);
         } else {
            paint.setStrokeCap(Paint.Cap.BUTT);
         }

         // The stroked arc is inset by one cap at each end. Round stroke caps extend those ends
         // back out; otherwise drawCap fills a rounded rectangle at each end.
         float arcStart = startDegrees + capDegrees;
         canvas.drawArc(arcBounds, arcStart, sweepDegrees - capsDegrees, false, paint);
         if (!this.roundCaps && this.capLength > 0.0F) {
            paint.setStyle(Paint.Style.FILL);
            this.drawCap(canvas, paint, arcStart, this.capLength * 2.0F, this.strokeWidth);
            this.drawCap(canvas, paint, startDegrees + sweepDegrees - capDegrees, this.capLength * 2.0F, this.strokeWidth);
         }
      }

   }

   /**
    * The circle diameter plus the inset on both sides; size 40 with inset 4 gives 48.
    */
   private int computeSize() {
      return this.spec.indicatorSize + this.spec.indicatorInset * 2;
   }

   private void drawCap(@NonNull Canvas canvas, @NonNull Paint paint, float angle, float length, float thickness) {
      this.drawRoundCap(canvas, paint, angle, length, thickness, 1.0F);
   }

   private void drawRoundCap(@NonNull Canvas canvas, @NonNull Paint paint, float angle, float length, float thickness, float scale) {
      // The width is cut to whole pixels and never exceeds the current stroke width.
      float width = (float)((int)Math.min(thickness, this.strokeWidth));
      // Scales the corner radius in step with the width, so a narrower cap keeps the same rounding
      // ratio.
      float cornerRadius = this.capLength * width / this.strokeWidth;
      float halfLength = length / 2.0F;
      float roundness = Math.min(halfLength, cornerRadius);
      // After the turn to angle, x points out from the centre and y runs along the circle. The
      // width therefore lies across the stroke and the length along it.
      RectF capBounds = new RectF(-width / 2.0F, -length / 2.0F, width / 2.0F, halfLength);
      // save and restore keep this cap's translate, turn and scale from affecting later drawing.
      canvas.save();
      double radius = this.radius;
      double degrees = angle;
      // Moves to the point on the circle at angle degrees from the canvas's current x axis.
      canvas.translate((float)(radius * Math.cos(Math.toRadians(degrees))), (float)(this.radius * Math.sin(Math.toRadians(degrees))));
      canvas.rotate(angle);
      canvas.scale(scale, scale);
      canvas.drawRoundRect(capBounds, roundness, roundness, paint);
      canvas.restore();
   }
}
