/*
 * Reads the RatioLayout styled attributes from XML: fill mode, enabled flag, ratio, gravity and
 * align mode. Each value goes through its setter, so parsed values and later ones obey the same
 * limits. The TypedArray is recycled in a finally block whether or not reading succeeds.
 */
package app;

import common.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

class RatioLayoutAttributes {

    private int fillMode = 0;
    private boolean enabled = false;
    private float ratio = 0;
    /**
     * The constructor overwrites this TOP|LEFT default with the attribute value, which is 0 when
     * the attribute is absent.
     */
    private int gravity = Gravity.TOP | Gravity.LEFT;
    private int alignMode = 0;

    public RatioLayoutAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RatioLayout.ATTRS);

        try {
            setFillMode(a.getInteger(Styleables.RatioLayout.FILL_MODE, 0));
            setEnabled(a.getBoolean(Styleables.RatioLayout.ENABLED, false));
            setRatio(a.getFloat(Styleables.RatioLayout.RATIO, 0));
            setGravity(a.getInteger(Styleables.RatioLayout.GRAVITY, 0));
            setAlignMode(a.getInteger(Styleables.RatioLayout.ALIGN_MODE, 0));
        } finally {
            a.recycle();
        }
    }

    public int getFillMode() {
        return fillMode;
    }

    // Only 1 is accepted; any other value falls back to 0.
    public void setFillMode(final int fillMode) {
        if (fillMode == 1) {
            this.fillMode = fillMode;
        } else {
            this.fillMode = 0;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(final float ratio) {
        // Negative ratios clamp to 0; for example, -1.5 is stored as 0, which is also the value
        // when the attribute is absent.
        this.ratio = Math.max(0, ratio);
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(final int gravity) {
        // Stored as given, with no check against Gravity flags.
        this.gravity = gravity;
    }

    public int getAlignMode() {
        return alignMode;
    }

    // Only 1 is accepted; any other value falls back to 0.
    public void setAlignMode(final int alignMode) {
        if (alignMode == 1) {
            this.alignMode = alignMode;
        } else {
            this.alignMode = 0;
        }
    }

}
