/*
 * Builds an ellipse path from an animated size and position, and caches it until something it
 * depends on changes. The constructor creates both animations, registers them with the layer and
 * listens to them. Any change to an animation, or to a registered trim path, goes through
 * onValueChanged: this clears the cache and asks the drawable to redraw. The next getPath call
 * then rebuilds the four-curve outline. setContents collects the trim paths that apply to the
 * shape, and addValueCallback routes size and position overrides to the matching animation.
 */
package core;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.List;

public class EllipseElement implements PathElement, ValueAnimation.Listener, KeyPathTarget {

    private final Path path = new Path();
    private final TrimPathGroup hintTracker = new TrimPathGroup();
    private final AnimatedDrawable invalidator;
    private final ValueAnimation<?, PointF> xAnimation;
    private final ValueAnimation<?, PointF> yAnimation;
    private final EllipseShape config;
    private final String key;

    /**
     * True only while the path matches the current values; resetAndInvalidate clears it, and each
     * exit of getPath sets it.
     */
    private boolean cached;

    public EllipseElement(AnimatedDrawable invalidator, Layer base, EllipseShape config) {
        this.key = config.getName();
        this.invalidator = invalidator;
        this.xAnimation = config.getSize().createAnimation();
        this.yAnimation = config.getPosition().createAnimation();
        this.config = config;

        // Both animations go to the layer, and this element listens to each, so a change to size
        // or position reaches onValueChanged.
        base.addAnimation(xAnimation);
        base.addAnimation(yAnimation);

        xAnimation.addListener(this);
        yAnimation.addListener(this);
    }

    @Override
    public void onValueChanged() {
        resetAndInvalidate();
    }

    /**
     * The flag is cleared before the redraw request so that the redraw rebuilds the path rather
     * than returning the stale one.
     */
    private void resetAndInvalidate() {
        cached = false;
        invalidator.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeElement> contentsBefore, List<ShapeElement> contentsAfter) {
        // Only contents placed before this element are scanned, and only SIMULTANEOUSLY trim paths
        // are kept. Listening to each one means a change in the trim also clears the cache.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeElement content = contentsBefore.get(i);
            if (content instanceof TrimPathElement) {
                TrimPathElement trimPath = (TrimPathElement) content;
                if (trimPath.getType() == TrimPath.Type.SIMULTANEOUSLY) {
                    hintTracker.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public Path getPath() {
        if (cached) {
            return path;
        }

        path.reset();

        // A hidden shape returns an empty path, which is still cached so later calls skip the
        // rebuild.
        if (config.isHidden()) {
            cached = true;
            return path;
        }

        PointF size = xAnimation.getValue();

        // The ellipse is built from half-extents. For example, a size of (100, 60) gives width 50
        // and height 30, so controlWidth is about 27.61 and controlHeight about 16.57.
        float width = size.x / 2f;
        float height = size.y / 2f;
        // Control point offsets for approximating the ellipse with cubic curves.
        float controlWidth = width * 0.55228f;
        float controlHeight = 0.55228f * height;

        path.reset();

        // Both branches start at the top point and visit the same four extreme points. Reversed
        // goes to the left point first, otherwise the right point first, so only the winding
        // direction differs.
        if (config.isReversed()) {
            path.moveTo(0f, -height);
            // From the top corner to the left corner.
            path.cubicTo(0f - controlWidth, -height, -width, 0f - controlHeight, -width, 0f);
            // From the left corner to the bottom corner.
            path.cubicTo(-width, 0f + controlHeight, 0f - controlWidth, height, 0f, height);
            // From the bottom corner to the right corner.
            path.cubicTo(0f + controlWidth, height, width, 0f + controlHeight, width, 0f);
            // From the right corner to the top corner.
            path.cubicTo(width, 0f - controlHeight, 0f + controlWidth, -height, 0f, -height);
        } else {
            path.moveTo(0f, -height);
            // From the top corner to the right corner.
            path.cubicTo(0f + controlWidth, -height, width, 0f - controlHeight, width, 0f);
            // From the right corner to the bottom corner.
            path.cubicTo(width, 0f + controlHeight, 0f + controlWidth, height, 0f, height);
            // From the bottom corner to the left corner.
            path.cubicTo(0f - controlWidth, height, -width, 0f + controlHeight, -width, 0f);
            // From the left corner to the top corner.
            path.cubicTo(-width, 0f - controlHeight, 0f - controlWidth, -height, 0f, -height);
        }

        // The curves are built around the origin and then shifted so their centre lands on the
        // position. With a position of (200, 150), the top point (0, -30) moves to (200, 120).
        PointF position = yAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();

        // The trim group receives the path only after the offset and close, so it works on the
        // final outline.
        hintTracker.apply(path);

        cached = true;


        return path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.addKeyframeIfMatch(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable PropertyCallback<T> callback) {
        // Keys are compared by identity, and any other property is ignored. The cast relies on
        // callers pairing these keys with PointF callbacks.
        if (property == ShapeProperties.SIZE) {
            xAnimation.setValueCallback((PropertyCallback<PointF>) callback);
        } else if (property == ShapeProperties.POSITION) {
            yAnimation.setValueCallback((PropertyCallback<PointF>) callback);
        }
    }
}
