/*
 * Frame layout that draws an animated drawable over its children, configured by an AnimationSpec
 * read from XML attributes or set in code. Construction registers the view as the drawable's
 * callback and applies a spec. Layout keeps the drawable's bounds equal to the view size.
 * Attaching to a window starts the animation if needed, and detaching stops it. show and hide
 * toggle whether dispatchDraw paints the drawable.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableFrameLayout extends FrameLayout {
    private final Paint paint = new Paint();
    private final AnimatedSpecDrawable animationDrawable;
    /**
     * Starts true, so a fresh view draws the effect; hide clears it and show sets it again.
     */
    private boolean drawing;

    public DrawableFrameLayout(Context context) {
        super(context);
        this.animationDrawable = new AnimatedSpecDrawable();
        this.drawing = true;
        this.init(context, null);
    }

    public DrawableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.animationDrawable = new AnimatedSpecDrawable();
        this.drawing = true;
        this.init(context, attributeSet);
    }

    public DrawableFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.animationDrawable = new AnimatedSpecDrawable();
        this.drawing = true;
        this.init(context, attributeSet);
    }

    private void init(Context context, @Nullable AttributeSet attributeSet) {
        // A FrameLayout is normally flagged as not drawing itself; clearing that flag ensures
        // invalidation redraws this view.
        this.setWillNotDraw(false);
        // Lets the drawable's invalidate requests reach this view; verifyDrawable below accepts
        // them for this drawable.
        this.animationDrawable.setCallback((Drawable.Callback)this);
        if (attributeSet == null) {
            // With no XML attributes there is nothing to read, so a default spec is built.
            this.setSpec(new AnimationSpec.Builder().build());
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableResources.Layout.ATTRS, 0, 0);
        try {
            final int alternateBuilderIndex = StyleableResources.Layout.USE_ALTERNATE_BUILDER;
            // the boolean attribute selects which builder reads the remaining attributes
            this.setSpec((attributes.hasValue(alternateBuilderIndex) && attributes.getBoolean(alternateBuilderIndex, false)
                    ? new AnimationSpec.AlternateBuilder()
                    : new AnimationSpec.Builder()).readAttributes(attributes).build());
        }
        finally {
            // The styled-attribute array must be recycled even when reading it throws, hence the
            // finally block.
            attributes.recycle();
        }
    }

    public DrawableFrameLayout setSpec(@Nullable AnimationSpec spec) {
        this.animationDrawable.setSpec(spec);
        // Null or a spec without the hardware flag gives layer type 0, no layer; otherwise type 2,
        // a hardware layer drawn with the shared paint.
        if (spec == null || !spec.useHardwareLayer) {
            this.setLayerType(0, (Paint)null);
        }
        else {
            this.setLayerType(2, this.paint);
        }
        return this;
    }

    public void start() {
        this.animationDrawable.start();
    }

    public void stop() {
        this.animationDrawable.stop();
    }

    /**
     * Does nothing if already drawing; otherwise it re-enables drawing and starts the animation
     * only when startNow is true.
     */
    public void show(final boolean startNow) {
        if (this.drawing) {
            return;
        }
        this.drawing = true;
        if (startNow) {
            this.start();
        }
    }

    /**
     * Stops the animation before turning drawing off, and then invalidates so the next frame is
     * redrawn without the effect.
     */
    public void hide() {
        if (!this.drawing) {
            return;
        }
        this.stop();
        this.drawing = false;
        this.invalidate();
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes the drawable to cover the full view from its top-left corner after each layout
        // pass.
        this.animationDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Delegates the decision to the drawable, so attaching does not force a start.
        this.animationDrawable.startIfNeeded();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation when the view leaves the window; onAttachedToWindow may start it
        // again later.
        this.stop();
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the effect appears on top of them.
        if (this.drawing) {
            this.animationDrawable.draw(canvas);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull final Drawable drawable) {
        // Accepting the owned drawable lets its scheduled invalidations redraw this view.
        return super.verifyDrawable(drawable) || drawable == this.animationDrawable;
    }
}
