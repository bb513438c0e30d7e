/*
 * Paint subclass whose alpha setter clamps out-of-range values and whose mode constructors install
 * the given Porter-Duff mode as the transfer mode.
 */
package common;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

public class ClampingPaint
extends Paint {
    public ClampingPaint() {
    }

    public ClampingPaint(int flags) {
        super(flags);
    }

    public ClampingPaint(PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampingPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha passes through MathUtils.clamp with bounds 0 and 255 before reaching Paint.
        super.setAlpha(MathUtils.clamp(alpha, 0, 255));
    }

    /**
     * Empty body: locale lists passed here are dropped, so the paint keeps whatever text locales
     * it already had.
     */
    @Override
    public void setTextLocales(@androidx.annotation.NonNull LocaleList localeList) {
    }
}
