/*
 * Builds the settings of a linear progress indicator from XML on top of the base indicator spec.
 * The animation type, indicator mode and stop-indicator size are read and validated, and then a
 * linear flag is derived from the mode. The shorter constructors fill in the default style
 * attribute and style resource.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public final class LinearIndicatorSpec extends BaseIndicatorSpec {
    public int animationType;
    public int indicatorMode;
    public int stopIndicatorSize;
    boolean isLinear;

    public LinearIndicatorSpec(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, Res.attr.linearIndicatorStyle);
    }

    public LinearIndicatorSpec(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i) {
        this(context, attributeSet, i, IndicatorDefaults.DEF_STYLE_RES);
    }

    public LinearIndicatorSpec(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        super(context, attributeSet, i, i2);
        // These attributes are obtained with the fixed linearIndicatorStyle and default style
        // resource, not with the i and i2 arguments, which go only to the base class.
        TypedArray attributes = StyledAttributes.obtain(context, attributeSet, Res.styleable.LinearIndicator, Res.attr.linearIndicatorStyle, IndicatorDefaults.DEF_STYLE_RES);
        // Defaults when unset: animation type 1, mode 0 and stop size 0.
        this.animationType = attributes.getInt(Res.styleable.LinearIndicator_animationType, 1);
        this.indicatorMode = attributes.getInt(Res.styleable.LinearIndicator_indicatorMode, 0);
        // The stop size is capped at the base spec's sizeLimit, so 12px with a limit of 8px
        // becomes 8px.
        this.stopIndicatorSize = Math.min(attributes.getDimensionPixelSize(Res.styleable.LinearIndicator_stopIndicatorSize, 0), this.sizeLimit);
        attributes.recycle();
        // Runs only after all three fields are read, because validateSpec checks them.
        validateSpec();
        this.isLinear = this.indicatorMode == 1;
    }

    @Override
    void validateSpec() {
        super.validateSpec();
        if (this.stopIndicatorSize < 0) {
            throw new IllegalArgumentException("Stop indicator size must be >= 0.");
        } else if (this.animationType != 0) {
        } else {
            // For type 0, rounded corners (cornerRadius > 0) with a gap of 0 throw, and every
            // other case needs at least 3 colors. For example, radius 4 with gap 2 and 2 colors
            // throws the color error.
            if (this.cornerRadius <= 0 || this.gapSize != 0) {
                int[] colors = this.indicatorColors;
                if (colors.length < 3) {
                    throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
                }
                return;
            }
            throw new IllegalArgumentException("Rounded corners without gap are not supported in contiguous indeterminate animation.");
        }
    }
}
