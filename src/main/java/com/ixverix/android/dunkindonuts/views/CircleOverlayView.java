/*
 * Draws, over the view's own content, a layer in the app background colour with a transparent
 * circle cut from its centre, sized to the shorter side. The layer is a bitmap built on the first
 * draw after each layout, so size changes rebuild it.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;

public class CircleOverlayView extends View {
    private Bitmap overlayBitmap;

    public CircleOverlayView(Context context) {
        super(context);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);

        // Bitmap.createBitmap rejects zero sizes, so nothing is drawn until the view has both
        // dimensions.
        if (getWidth() == 0 || getHeight() == 0)
            return;
        if (overlayBitmap == null)
            createOverlay();

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    /**
     * Creates the overlay bitmap that will be used to draw the scene to make it look like a circle was
     * cut from a solid background.
     */
    protected void createOverlay() {
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.background_color_app));
        overlayCanvas.drawRect(outerRectangle, paint);

        // SRC_OUT keeps source only where the destination is empty, so drawing a transparent
        // source clears the circle's area and leaves pixels outside it as they were.
        paint.setColor(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        float circleCenterX = getWidth() / 2f;
        float circleCenterY = getHeight() / 2f;
        // The radius is half the shorter side: a 200 × 100 view gets centre (100, 50) and radius
        // 50.
        overlayCanvas.drawCircle(circleCenterX, circleCenterY, Math.min(circleCenterX, circleCenterY), paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Drops the cached overlay on every layout so the next draw rebuilds it at the current
        // size.
        overlayBitmap = null;
    }

    @Override
    public boolean isInEditMode() {
        // Reports true whatever context the view runs in.
        return true;
    }
}
