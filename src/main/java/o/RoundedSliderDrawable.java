/*
 * Paints a straight, horizontally centered progress bar with optionally rounded ends for a
 * LinearIndicatorSpec. prepareCanvas must run before any draw call: it records the bounds width,
 * moves the origin to the bar's center, clips to the track strip, and sets barHeight,
 * cornerRadius, roundCaps and scaleFactor from the spec and the animation fraction.
 * drawFromChannel and drawProgress tint the color by the total alpha and hand start and end
 * fractions to drawSegments, which turns them into pixel positions. drawThumb paints a dot near
 * the right end using the same fields.
 */
package o;

import app.LinearIndicatorSpec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.math.MathUtils;

final class RoundedSliderDrawable extends IndicatorPainter<LinearIndicatorSpec> {
    private float barHeight;
    private boolean roundCaps;
    private float scaleFactor;
    /**
     * The 300 default is used only until prepareCanvas replaces it with the bounds width.
     */
    private float totalWidth = 300.0f;
    private float cornerRadius;

    RoundedSliderDrawable(@NonNull LinearIndicatorSpec model) {
        super(model);
    }

    @Override // o.IndicatorPainter
    int getPreferredHeight() {
        // The track thickness alone sets the preferred height.
        return spec.trackThickness;
    }

    @Override // o.IndicatorPainter
    void prepareCanvas(@NonNull Canvas canvas, @NonNull Rect bounds, @FloatRange(from = 0.0, to = 1.0) float anInt, boolean step, boolean index) {
        this.totalWidth = bounds.width();
        float barAreaHeight = spec.trackThickness;
        // X moves to the horizontal center. Y moves to the vertical center plus half of any extra
        // height, so the strip sits at the bottom. With bounds height 20 and thickness 4, the
        // origin lands 18 px below the top and the strip spans rows 16 to 20.
        canvas.translate(bounds.left + (bounds.width() / 2.0f), bounds.top + (bounds.height() / 2.0f) + Math.max(0.0f, (bounds.height() - barAreaHeight) / 2.0f));
        if (spec.mirrored) {
            canvas.scale(-1.0f, 1.0f);
        }
        float targetBarAreaWidth = this.totalWidth / 2.0f;
        float barAreaHeightHalved = barAreaHeight / 2.0f;
        // Clips to a strip of full track thickness centered on the new origin, so nothing drawn
        // later leaks outside it.
        canvas.clipRect(-targetBarAreaWidth, -barAreaHeightHalved, targetBarAreaWidth, barAreaHeightHalved);
        LinearIndicatorSpec model = spec;
        int i = model.trackThickness;
        // Integer halving: with thickness 8 and corner radius 4 this is true. With thickness 9, 9
        // / 2 is 4, so a radius of 4 also counts as fully round.
        this.roundCaps = i / 2 == model.trackCornerRadius;
        this.barHeight = i * anInt;
        // The radius is capped at half the thickness and then scaled. With thickness 8, spec
        // radius 6 and fraction 0.5, the result is 4 × 0.5 = 2.
        this.cornerRadius = Math.min(i / 2, model.trackCornerRadius) * anInt;
        // While showing or hiding, the canvas may be flipped for the behavior values checked here.
        // It is then shifted by half the lost height so the thinner bar stays against one edge;
        // thickness 8 at fraction 0.25 shifts by 3.
        if (step || index) {
            if ((step && spec.showBehavior == 2) || (index && spec.hideBehavior == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (step || (index && spec.hideBehavior != 3)) {
                canvas.translate(0.0f, spec.trackThickness * (1.0f - anInt) / 2.0f);
            }
        }
        // Only hiding with hideBehavior 3 uses the fraction as scaleFactor. In that case the
        // vertical shift above is skipped and drawSegments shrinks the bar along x instead.
        if (!index || spec.hideBehavior != 3) {
            this.scaleFactor = 1.0f;
        } else {
            this.scaleFactor = anInt;
        }
    }

    @Override // o.IndicatorPainter
    void drawFromChannel(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull IndicatorPainter.Segment channel, int totalAlpha) {
        // The segment's own gapSize serves as both start and end inset.
        int color = ColorAlpha.modulate(channel.color, totalAlpha);
        drawSegments(canvas, paint, channel.startFraction, channel.endFraction, color, channel.gapSize, channel.gapSize);
    }

    @Override // o.IndicatorPainter
    void drawProgress(@NonNull Canvas canvas, @NonNull Paint paint, float activeInterval, float remainingInterval, int color, int totalAlpha, @Px int trackInsetStart) {
        int color2 = ColorAlpha.modulate(color, totalAlpha);
        drawSegments(canvas, paint, activeInterval, remainingInterval, color2, trackInsetStart, trackInsetStart);
    }

    private void drawSegments(@NonNull Canvas canvas, @NonNull Paint paint, float activeInterval, float remainingInterval, @ColorInt int color, @Px int trackInsetStart, @Px int trackInsetEnd) {
        float clampedActiveInterval = MathUtils.clamp(activeInterval, 0.0f, 1.0f);
        float clampedRemainingInterval = MathUtils.clamp(remainingInterval, 0.0f, 1.0f);
        // Interpolation.lerp remaps each clamped fraction between 1 - scaleFactor and 1. A
        // scaleFactor of 1 leaves the fractions as they are.
        float activeIntervalAdjusted = Interpolation.lerp(1.0f - this.scaleFactor, 1.0f, clampedActiveInterval);
        float remainingIntervalAdjusted = Interpolation.lerp(1.0f - this.scaleFactor, 1.0f, clampedRemainingInterval);
        int inset = trackInsetStart;
        // The start inset ramps up over the first 1% of the track. With inset 10 and an active
        // fraction of 0.005, it is 10 × 0.005 / 0.01 = 5, and at 0.01 or above it is the full 10.
        int trackInsetStartAdjusted = (int) (inset * MathUtils.clamp(activeIntervalAdjusted, 0.0f, 0.01f) / 0.01f);
        int inset2 = trackInsetEnd;
        // The end inset uses the mirror ramp: the full inset when the end fraction is at most
        // 0.99, falling to 0 at exactly 1.
        int trackInsetEndAdjusted = (int) (inset2 * (1.0f - MathUtils.clamp(remainingIntervalAdjusted, 0.99f, 1.0f)) / 0.01f);
        float width = this.totalWidth;
        int startX = (int) ((width * activeIntervalAdjusted) + trackInsetStartAdjusted);
        int endX = (int) ((width * remainingIntervalAdjusted) - trackInsetEndAdjusted);
        // Positions are measured from the left edge, while the canvas origin is the bar's center,
        // so every x is shifted left by half the width.
        float translationX = (-width) / 2.0f;
        // A reversed segment draws nothing; equal ends still reach the short-bar branch.
        if (startX > endX) {
            return;
        }
        // Both ends are pulled in by the corner radius so rounded ends finish at startX and endX.
        // With width 300, fractions 0.2 and 0.5 and radius 4, the line runs from 64 to 146 before
        // the shift.
        float baseX = startX + this.cornerRadius;
        float endBaseX = endX - this.cornerRadius;
        float baseY = 0.0f;
        float baseHeight = this.barHeight;
        float baseWidth = this.cornerRadius * 2.0f;
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(baseHeight);
        // Segments longer than two radii are drawn as a stroked line; shorter ones fall through to
        // drawRoundedBar.
        if (baseX < endBaseX) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.roundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawLine(baseX + translationX, baseY, endBaseX + translationX, baseY, paint);
            // Butt-capped lines with a nonzero radius get a separate filled rounded shape at each
            // end, skipped where that end lies at or beyond the track edge.
            if (!this.roundCaps && this.cornerRadius > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                if (baseX > 0.0f) {
                    drawCap(canvas, paint, new PointF(baseX + translationX, baseY), baseWidth, baseHeight);
                }
                if (endBaseX < this.totalWidth) {
                    drawCap(canvas, paint, new PointF(endBaseX + translationX, baseY), baseWidth, baseHeight);
                    return;
                }
                return;
            }
            return;
        }
        // Draws a rounded rectangle at the start clipped by one at the end, so only the overlap of
        // the two shapes shows.
        drawRoundedBar(canvas, paint, new PointF(baseX + translationX, baseY), new PointF(endBaseX + translationX, baseY), baseWidth, baseHeight);
    }

    @Override // o.IndicatorPainter
    void drawThumb(@NonNull Canvas canvas, @NonNull Paint paint, @ColorInt int color, @IntRange(from = 0, to = 255) int totalAlpha) {
        int tint = ColorAlpha.modulate(color, totalAlpha);
        // Skips the dot when endDotSize is not positive or the tinted color value is 0.
        if (spec.endDotSize > 0 && tint != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(tint);
            // Places the dot half a bar height in from the right end of the track.
            PointF center = new PointF((this.totalWidth / 2.0f) - (this.barHeight / 2.0f), 0.0f);
            LinearIndicatorSpec model = spec;
            drawCap(canvas, paint, center, model.endDotSize, model.endDotSize);
        }
    }

    @Override // o.IndicatorPainter
    int getPreferredWidth() {
        // Reports -1 rather than a width; the drawing width comes from the bounds in
        // prepareCanvas.
        return -1;
    }

    private void drawCap(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull PointF center, float capDiameter, float scale) {
        drawRoundedBar(canvas, paint, center, null, capDiameter, scale);
    }

    private void drawRoundedBar(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull PointF start, @Nullable PointF end, float width, float scaleXAnim) {
        // The height is capped at barHeight, and the corner radius is scaled by the same ratio and
        // then capped at half the width. With barHeight 8, cornerRadius 4, scaleXAnim 16 and width
        // 8, the height stays 8 and the radius stays 4.
        float heightAfterAnim = Math.min(scaleXAnim, this.barHeight);
        float radius = (this.cornerRadius * heightAfterAnim) / this.barHeight;
        float widthAfterAnim = width / 2.0f;
        float radius2 = Math.min(widthAfterAnim, radius);
        RectF bounds = new RectF((-width) / 2.0f, (-heightAfterAnim) / 2.0f, width / 2.0f, heightAfterAnim / 2.0f);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        // When an end point is given, the drawn bar is clipped to the rounded shape placed at that end
        if (end != null) {
            canvas.translate(end.x, end.y);
            Path path = new Path();
            path.addRoundRect(bounds, radius2, radius2, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.translate(-end.x, -end.y);
        }
        // Drawn after the optional clip so that, when an end is given, only the part inside the
        // end shape is painted.
        canvas.translate(start.x, start.y);
        canvas.drawRoundRect(bounds, radius2, radius2, paint);
        canvas.restore();
    }
}
