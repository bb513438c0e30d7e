/*
 * Strokes a path in a solid color taken from an animated value, reusing the stroke setup in
 * BasePaintContent. The constructor passes the shape's cap, join, miter limit, opacity, width and
 * dash settings to the base class. It also registers the color animation both with this object as
 * listener and with the layer. Property callbacks can override the color, or add, replace or clear
 * a color filter animation.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class ColorPaintContent extends BasePaintContent {
    private ValueAnimation<ColorFilter, ColorFilter> colorFilter;
    private final boolean hidden;
    private final String label;
    private final ValueAnimation<Integer, Integer> colorState;
    private final AnimatedLayer reporter;

    public ColorPaintContent(ContentHost host, AnimatedLayer layer, PaintShape shape) {
        super(host, layer, shape.getCap().toPaintCap(), shape.getJoin().toPaintJoin(), shape.getMiterLimit(), shape.getOpacity(), shape.getWidth(), shape.getDashPattern(), shape.getDashOffset());
        this.reporter = layer;
        this.label = shape.getName();
        this.hidden = shape.isHidden();
        this.colorState = shape.getColor().createAnimation();
        this.colorState.addListener(this);
        layer.addAnimation(this.colorState);
    }

    @Override // app.BasePaintContent
    public void drawPath(Canvas canvas, Matrix matrix, int i, @Nullable DrawEffect LaunchUnit) {
        // A hidden shape draws nothing, skipping even the base class drawing.
        if (this.hidden) {
            return;
        }
        // Relies on the shape's color animation being an IntValueAnimation.
        this.paint.setColor(((IntValueAnimation) this.colorState).getIntValue());
        if (this.colorFilter != null) {
            this.paint.setColorFilter(this.colorFilter.getValue());
        }
        super.drawPath(canvas, matrix, i, LaunchUnit);
    }

    @Override // app.BasePaintContent
    public String getLabel() {
        return this.label;
    }

    @Override // app.BasePaintContent
    public <T> void setPropertyCallback(T t, @Nullable PropertyCallback<T> callback) {
        super.setPropertyCallback(t, callback);
        if (t == PropertyKeys.COLOR) {
            this.colorState.setCallback((PropertyCallback<Integer>) callback);
        } else if (t == PropertyKeys.COLOR_FILTER) {
            // The old filter animation is detached from the layer first, so replacing or clearing
            // it does not leave the earlier one registered.
            if (this.colorFilter != null) {
                this.reporter.removeAnimation(this.colorFilter);
            }
            // A null callback only drops the filter animation and adds nothing to the layer.
            if (callback == null) {
                this.colorFilter = null;
                return;
            }
            this.colorFilter = new CallbackValueAnimation(callback);
            this.colorFilter.addListener(this);
            this.reporter.addAnimation(this.colorFilter);
        }
    }
}
