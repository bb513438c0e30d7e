/*
 * Turns five animated properties of a RenderUnitSpec into a single positioned, colored RenderUnit.
 * The constructor creates color, alpha, angle, radius and size animations, registers itself on
 * each and adds each to the AnimatedLayer, and any value change is forwarded to callback.
 * createUnit reads the current values, converts angle and radius to x and y, then maps the unit
 * through rotMat and the inverse of the layer's transform.
 */
package app;

import android.graphics.Color;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class RenderUnitAnimation implements ValueAnimation.Listener {
    private final ValueAnimation.Listener callback;
    private final AnimatedLayer reporter;
    private final ValueAnimation<Integer, Integer> colorState;
    private final FloatValueAnimation alphaState;
    private final FloatValueAnimation angleState;
    private final FloatValueAnimation radiusState;
    private final FloatValueAnimation sizeState;
    /**
     * Allocated on the first createUnit call and reused afterwards, so later calls create no new
     * Matrix for the inverse.
     */
    private Matrix tempMatrix;

    public RenderUnitAnimation(ValueAnimation.Listener callback,
                     AnimatedLayer reporter, RenderUnitSpec target) {
        this.callback = callback;
        this.reporter = reporter;

        colorState = target.getColor().createAnimation();
        // Registering this listener on each animation lets onValueChanged reach callback whichever
        // of the five properties changes.
        colorState.addListener(this);
        reporter.addAnimation(colorState);

        alphaState = target.getAlpha().createFloatAnimation();
        alphaState.addListener(this);
        reporter.addAnimation(alphaState);

        angleState = target.getAngle().createFloatAnimation();
        angleState.addListener(this);
        reporter.addAnimation(angleState);

        radiusState = target.getRadius().createFloatAnimation();
        radiusState.addListener(this);
        reporter.addAnimation(radiusState);

        sizeState = target.getSize().createFloatAnimation();
        sizeState.addListener(this);
        reporter.addAnimation(sizeState);
    }

    @Override
    public void onValueChanged() {
        callback.onValueChanged();
    }

    public RenderUnit createUnit(Matrix rotMat, int max) {
        float angle = angleState.getFloatValue();
        float radius = (Float) radiusState.getValue();
        // degrees to radians
        double radian = angle * 0.017453292F;
        // Angle 0 points along negative y, since cos(a + π) = -cos(a). For example, angle 90 with
        // radius 10 gives x = 10 and y ≈ 0.
        float x = (float) Math.sin(radian) * radius;
        float y = (float) Math.cos(radian + Math.PI) * radius;
        float size = (Float) sizeState.getValue();
        int color = colorState.getValue();
        // Alpha is scaled by max over 255: a value of 255 with max 128 gives 128. The same
        // variable then holds the full ARGB color.
        int alpha = Math.round((Float) alphaState.getValue() * max / 255.0F);
        alpha = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        RenderUnit unit = new RenderUnit(size * 0.33F, x, y, alpha);

        unit.applyMatrix(rotMat);

        if (tempMatrix == null)
            tempMatrix = new Matrix();
        // The inverse of the layer's transform is written into tempMatrix and applied after
        // rotMat, which undoes that transform on the unit.
        reporter.transform.getMatrix().invert(tempMatrix);
        unit.applyMatrix(tempMatrix);

        return unit;
    }

    public void setColor(@Nullable final AnimationValueCallback<Integer> update) {
        // Unlike setAlpha, the callback is passed on unchanged.
        colorState.setValueCallback(update);
    }

    public void setAlpha(@Nullable final AnimationValueCallback<Float> update) {
        if (update == null) {
            // A null update is passed on unwrapped, so no wrapper is installed.
            alphaState.setValueCallback(null);
            return;
        }

        // The wrapper multiplies the caller's value by 2.55, so 50 becomes 127.5 on the 0–255
        // scale that createUnit divides by; a null value passes through as null.
        alphaState.setValueCallback(new AnimationValueCallback() {
            @Override
            public Object getValue(FrameInfo param) {
                return toAlpha(param);
            }

            public Float toAlpha(FrameInfo<Float> param) {
                Float alpha = update.getValue(param);
                if (alpha == null)
                    return null;
                return alpha * 2.55F;
            }
        });
    }

    public void setAngle(@Nullable AnimationValueCallback<Float> update) {
        angleState.setValueCallback(update);
    }

    public void setRadius(@Nullable AnimationValueCallback<Float> update) {
        radiusState.setValueCallback(update);
    }

    public void setSize(@Nullable AnimationValueCallback<Float> update) {
        sizeState.setValueCallback(update);
    }
}
