/*
 * Static helper that forwards saveLayerAlpha to the Canvas and returns its save count, plus a
 * single-method interface for drawing onto a canvas.
 */
package o;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public class AnimatedEnterExitMeasurePolicymeasure1 {
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    public interface asInterface {
        void draw(@NonNull Canvas canvas);
    }
}
