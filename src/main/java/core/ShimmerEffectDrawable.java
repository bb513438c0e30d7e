/*
 * Drawable that paints an animated shimmer gradient across its bounds. setSpec stores the
 * settings, picks the paint's Porter-Duff mode, rebuilds the shader from the current bounds and
 * recreates the animator. onBoundsChange refreshes the drawing rectangle and shader and may
 * auto-start. Every animator frame invalidates the drawable, and draw turns the animated value
 * into a translation of the rotated gradient. start and maybeStart start the animator only when a
 * Callback is set.
 */
package core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.ShimmerSettings;

public final class ShimmerEffectDrawable extends Drawable {

    /**
     * Основная кисть для рендеринга эффекта.
     */

    private final Paint paint;

    /**
     * Границы отрисовки, соответствующие границам холста.
     */
    private final Rect drawBounds;

    /**
     * Матрица преобразований для сдвига градиента.
     */
    private final Matrix shaderMatrix;

    /**
     * Параметры анимации для свечения.
     */

    private ShimmerSettings spec;

    /**
     * Аниматор для управления прогрессом свечения.
     */

    private ValueAnimator animator;

    /**
     * Слушатель обновления анимации.
     */

    private final ValueAnimator.AnimatorUpdateListener updateListener;

    /**
     * Создает новый экземпляр с настроенным анимационным слушателем.
     */
    public ShimmerEffectDrawable() {
        // Each animation frame triggers a redraw, and draw recomputes the gradient offset from the
        // animated value.
        this.updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ShimmerEffectDrawable.this.invalidateSelf();
            }
        };

        Paint paint = new Paint();
        this.paint = paint;
        this.drawBounds = new Rect();
        this.shaderMatrix = new Matrix();
        paint.setAntiAlias(true);
    }

    /**
     * Устанавливает новые параметры шиммера и обновляет анимацию.
     *
     * @param shimmer параметры шиммер-эффекта. Может быть null.
     */
    public void setSpec(@Nullable ShimmerSettings shimmer) {
        // A null spec is stored too. updateShader and updateAnimator then return early and leave
        // the old shader and animator in place, but draw stops painting.
        this.spec = shimmer;
        if (shimmer != null) {
            Paint paint = this.paint;
            // In alpha mode, DST_IN keeps the content below masked by the shimmer's alpha.
            // Otherwise SRC_IN paints the shimmer colours only where content is already drawn.
            PorterDuff.Mode mode = shimmer.isAlphaMode() ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN;
            paint.setXfermode(new PorterDuffXfermode(mode));
        }
        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    /**
     * Запускает анимацию шиммера, если она не запущена и есть используемый Callback.
     */
    public void start() {
        // Without a Callback, invalidateSelf has no view to redraw, so starting the animator would
        // have no visible effect.
        if (this.animator != null && !isRunning() && getCallback() != null) {
            this.animator.start();
        }
    }

    /**
     * Останавливает анимацию шиммера, если она запущена.
     */
    public void stop() {
        if (this.animator != null && isRunning()) {
            this.animator.cancel();
        }
    }

    /**
     * Проверяет, запущена ли анимация шиммера.
     *
     * @return true, если анимация запущена; false в противном случае.
     */
    public boolean isRunning() {
        ValueAnimator valueAnimator = this.animator;
        return valueAnimator != null && valueAnimator.isStarted();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int intrinsicWidth = rect.width();
        int height = rect.height();
        // drawBounds always starts at 0,0 with the new width and height, whatever the bounds' left
        // and top are.
        this.drawBounds.set(0, 0, intrinsicWidth, height);
        updateShader();
        maybeStart();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is painted until a spec is set and bounds of nonzero size have produced a
        // shader.
        if (this.spec == null || this.paint.getShader() == null) {
            return;
        }
        double radians = Math.toRadians(this.spec.getAngle());
        float tan = (float) Math.tan(radians);
        // Each travel span is widened by tan(angle) times the other side so a tilted gradient can
        // move fully off both edges. At angle 0, tan is 0 and the horizontal span is just the
        // width.
        float height = this.drawBounds.height() + (this.drawBounds.width() * tan);
        float width = tan * this.drawBounds.height();
        float width2 = this.drawBounds.width() + width;
        float dx = 0.0f;
        // The animated value runs 0..1 over animationDuration, then past 1 through repeatDelay.
        Object animatedValue = this.animator != null ? this.animator.getAnimatedValue() : null;
        // Until the animator exists and yields a Float, the fraction is 0, so the gradient sits at
        // its start offset.
        float fraction = animatedValue instanceof Float ? (Float) animatedValue : 0.0f;
        float dy = 0.0f;
        // Direction 1 moves the gradient top to bottom, 2 right to left, 3 bottom to top, and any
        // other value left to right.
        switch (this.spec.getDirection()) {
            case 1:
                dy = offset(-height, height, fraction);
                break;
            case 2:
                dx = offset(width2, -width2, fraction);
                break;
            case 3:
                dy = offset(height, -height, fraction);
                break;
            default:
                dx = offset(-width2, width2, fraction);
                break;
        }
        this.shaderMatrix.reset();
        // The gradient is rotated about the centre first, and postTranslate then moves it along
        // the unrotated canvas axes.
        this.shaderMatrix.setRotate(this.spec.getAngle(), this.drawBounds.width() / 2.0f, this.drawBounds.height() / 2.0f);
        this.shaderMatrix.postTranslate(dx, dy);
        this.paint.getShader().setLocalMatrix(this.shaderMatrix);
        canvas.drawRect(this.drawBounds, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Returns -1 (PixelFormat.OPAQUE) when there is no spec or when neither clipToChildren nor
        // alphaMode is set. Otherwise it returns -3 (PixelFormat.TRANSLUCENT).
        return (this.spec == null || (!this.spec.isClipToChildren() && !this.spec.isAlphaMode())) ? -1 : -3;
    }

    private void updateAnimator() {
        if (this.spec == null) {
            return;
        }
        // z records whether the old animator was running so its replacement resumes. Without it,
        // changing the spec mid-shimmer would stop the animation.
        boolean z = false;
        if (this.animator != null) {
            z = this.animator.isStarted();
            this.animator.cancel();
            // Listeners are removed so the cancelled animator can no longer invalidate this
            // drawable.
            this.animator.removeAllUpdateListeners();
        }
        ShimmerSettings shimmer = this.spec;
        // For example, a duration of 1000 and a repeatDelay of 500 give an animator that runs from
        // 0 to 1.5 over 1500 ms. Values above 1 keep the gradient past the far edge, which
        // produces the pause.
        this.animator = ValueAnimator.ofFloat(0.0f, (1.0f + ((float) shimmer.getRepeatDelay() / shimmer.getDuration())));
        this.animator.setRepeatMode(this.spec.getRepeatMode());
        this.animator.setRepeatCount(this.spec.getRepeatCount());
        ValueAnimator valueAnimator = this.animator;
        ShimmerSettings shimmer2 = this.spec;
        valueAnimator.setDuration(shimmer2.getDuration() + shimmer2.getRepeatDelay());
        this.animator.addUpdateListener(this.updateListener);
        if (z) {
            this.animator.start();
        }
    }

    void maybeStart() {
        ShimmerSettings shimmer;
        // Does nothing when there is no animator, the animator has already started, or no spec is
        // set.
        if (this.animator == null || this.animator.isStarted() || (shimmer = this.spec) == null) {
            return;
        }
        // Auto-start needs both the spec's autoStart flag and an attached Callback.
        if (!shimmer.isAutoStart() || getCallback() == null) {
            return;
        }
        this.animator.start();
    }

    private void updateShader() {
        Shader linearGradient;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Zero-size bounds or a missing spec leave the previous shader untouched.
        if (width == 0 || height == 0 || this.spec == null) {
            return;
        }
        int shaderWidth = this.spec.resolveWidth(width);
        int shaderHeight = this.spec.resolveHeight(height);
        // Shape 1 builds a centred radial gradient with radius max/√2. For example, a 200x100
        // shader gets a radius of about 141.4.
        if (this.spec.getShape() == 1) {
            double max = Math.max(shaderWidth, shaderHeight);
            linearGradient = new RadialGradient(shaderWidth / 2.0f, shaderHeight / 2.0f, (float) (max / Math.sqrt(2.0d)), this.spec.getColors(), this.spec.getPositions(), Shader.TileMode.CLAMP);
        } else {
            // Vertical directions 1 and 3 run the gradient along y from (0,0) to (0,shaderHeight).
            // All others run along x to (shaderWidth,0).
            boolean z = this.spec.getDirection() == 1 || this.spec.getDirection() == 3;
            float f = z ? 0.0f : shaderWidth;
            if (!z) {
                shaderHeight = 0;
            }
            // CLAMP repeats the end colours outside the gradient span.
            linearGradient = new LinearGradient(0.0f, 0.0f, f, shaderHeight, this.spec.getColors(), this.spec.getPositions(), Shader.TileMode.CLAMP);
        }
        this.paint.setShader(linearGradient);
    }

    /**
     * Linear interpolation from f to f2 by fraction f3. For example, offset(-300, 300, 0.25) gives
     * -150.
     */
    private float offset(float f, float f2, float f3) {
        return f + ((f2 - f) * f3);
    }
}
