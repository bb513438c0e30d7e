/*
 * Declares the contract for shape elements that draw themselves under a parent transform and
 * alpha, and report their transformed bounds.
 */
package core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public interface DrawingElement extends ShapeElement {
    void drawPath(Canvas canvas, Matrix parentMatrix, int parentAlpha, @Nullable DrawInfo contentGroupDebug);

    void transformBounds(RectF boundsRect, Matrix parentMatrix, boolean applyParents);
}
