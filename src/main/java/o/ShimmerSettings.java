package o;

import android.content.res.TypedArray;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Px;

/**
 * Settings for a four-stop gradient. positions and values are parallel arrays of length 4, and
 * they hold valid data only after build() has called both update methods.
 */
public class ShimmerSettings {
    long repeatDelay;
    final float[] positions = new float[4];
    final int[] values = new int[4];
    final RectF bounds = new RectF();
    int direction = 0;
    int highlightColor = -1;
    int baseColor = 1291845631;
    int shape = 0;
    int fixedWidth = 0;
    int fixedHeight = 0;
    float widthRatio = 1.0f;
    float heightRatio = 1.0f;
    float intensity = 0.0f;
    float dropoff = 0.5f;
    float angle = 20.0f;
    boolean autoStart = true;
    boolean clipToChildren = true;
    boolean alphaMode = true;
    int repeatCount = -1;
    int repeatMode = 1;
    long duration = 1000L;

    ShimmerSettings() {
    }

    // Read access for drawables outside this package.
    public boolean isAlphaMode() { return alphaMode; }
    public boolean isAutoStart() { return autoStart; }
    public boolean isClipToChildren() { return clipToChildren; }
    public float getAngle() { return angle; }
    public int getDirection() { return direction; }
    public int getShape() { return shape; }
    public int getRepeatCount() { return repeatCount; }
    public int getRepeatMode() { return repeatMode; }
    public long getRepeatDelay() { return repeatDelay; }
    public long getDuration() { return duration; }
    public int[] getColors() { return values; }
    public float[] getPositions() { return positions; }
    public int resolveWidth(int width) { return width(width); }
    public int resolveHeight(int height) { return height(height); }

    /**
     * A positive fixedWidth wins. Zero falls back to widthRatio times the given width, rounded,
     * e.g. ratio 0.5 of 301 gives Math.round(150.5) = 151.
     */
    int width(int width) {
        int fixedWidth = this.fixedWidth;
        return fixedWidth <= 0 ? Math.round(widthRatio * width) : fixedWidth;
    }

    /**
     * Same rule as width(), using fixedHeight and heightRatio.
     */
    int height(int height) {
        int fixedHeight = this.fixedHeight;
        return fixedHeight <= 0 ? Math.round(heightRatio * height) : fixedHeight;
    }

    // Shape 1 puts the highlight colour first, any other shape puts it in the middle.
    void updateColors() {
        if (shape != 1) {
            int[] values = this.values;
            int base = values[0] = baseColor;
            values[2] = values[1] = highlightColor;
            values[3] = base;
        } else {
            int[] values = this.values;
            values[1] = values[0] = highlightColor;
            values[3] = values[2] = baseColor;
        }
    }

    /**
     * The shape must match updateColors so each colour lands on its stop. For shape 0 with
     * intensity 0 and dropoff 0.5, the stops are 0.25, 0.4995, 0.5005 and 0.75. The 0.001 keeps
     * the two middle stops apart when intensity is 0.
     */
    void updatePositions() {
        if (shape != 1) {
            this.positions[0] = Math.max((1.0f - intensity - dropoff) / 2.0f, 0.0f);
            this.positions[1] = Math.max((1.0f - intensity - 0.001f) / 2.0f, 0.0f);
            this.positions[2] = Math.min((intensity + 1.0f + 0.001f) / 2.0f, 1.0f);
            this.positions[3] = Math.min((intensity + 1.0f + dropoff) / 2.0f, 1.0f);
        } else {
            // For shape 1 with intensity 0 and dropoff 0.5, the stops are 0, 0, 0.5 and 1. All
            // results are capped at 1.
            float[] positions = this.positions;
            positions[0] = 0.0f;
            positions[1] = Math.min(intensity, 1.0f);
            this.positions[2] = Math.min(intensity + dropoff, 1.0f);
            this.positions[3] = 1.0f;
        }
    }

    public static class Ripple extends Builder {
        @Override
        protected Builder getThis() {
            return asRipple();
        }

        public Ripple() {
            // alphaMode already defaults to true, so this only restates it for this builder.
            shape.alphaMode = true;
        }

        protected Ripple asRipple() {
            return this;
        }
    }

    /**
     * Every setter mutates the one shared map and returns getThis(), so calls can be chained on
     * the subclass type.
     */
    public static abstract class Builder<T extends Builder<T>> {
        final ShimmerSettings shape = new ShimmerSettings();

        /**
         * Each attribute is applied only when present, so absent ones keep the current value.
         * Values go through the setters, so negative sizes, ratios or times throw here too.
         */
        T consumeAttributes(TypedArray typedArray) {
            int autoStartIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_auto_start;
            if (typedArray.hasValue(autoStartIndex)) {
                setAutoStart(typedArray.getBoolean(autoStartIndex, shape.autoStart));
            }
            int clipToChildrenIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_clip_to_children;
            if (typedArray.hasValue(clipToChildrenIndex)) {
                setClipToChildren(typedArray.getBoolean(clipToChildrenIndex, shape.clipToChildren));
            }
            int baseAlphaIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_base_alpha;
            if (typedArray.hasValue(baseAlphaIndex)) {
                setBaseAlpha(typedArray.getFloat(baseAlphaIndex, 0.3f));
            }
            int highlightAlphaIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha;
            if (typedArray.hasValue(highlightAlphaIndex)) {
                setHighlightAlpha(typedArray.getFloat(highlightAlphaIndex, 1.0f));
            }
            int durationIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_duration;
            if (typedArray.hasValue(durationIndex)) {
                setDuration((long) typedArray.getInt(durationIndex, (int) shape.duration));
            }
            int repeatCountIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_repeat_count;
            if (typedArray.hasValue(repeatCountIndex)) {
                setRepeatCount(typedArray.getInt(repeatCountIndex, shape.repeatCount));
            }
            int repeatDelayIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_repeat_delay;
            if (typedArray.hasValue(repeatDelayIndex)) {
                setRepeatDelay((long) typedArray.getInt(repeatDelayIndex, (int) shape.repeatDelay));
            }
            int repeatModeIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_repeat_mode;
            if (typedArray.hasValue(repeatModeIndex)) {
                setRepeatMode(typedArray.getInt(repeatModeIndex, shape.repeatMode));
            }
            int directionIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_direction;
            if (typedArray.hasValue(directionIndex)) {
                // Values other than 1, 2 or 3 collapse to direction 0.
                int direction = typedArray.getInt(directionIndex, shape.direction);
                if (direction != 1) {
                    if (direction != 2) {
                        if (direction != 3) {
                            setDirection(0);
                        } else {
                            setDirection(3);
                        }
                    } else {
                        setDirection(2);
                    }
                } else {
                    setDirection(1);
                }
            }
            int shapeIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_shape;
            if (typedArray.hasValue(shapeIndex)) {
                // Anything other than 1 becomes shape 0.
                if (typedArray.getInt(shapeIndex, shape.shape) != 1) {
                    setShape(0);
                } else {
                    setShape(1);
                }
            }
            int dropoffIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_dropoff;
            if (typedArray.hasValue(dropoffIndex)) {
                setDropoff(typedArray.getFloat(dropoffIndex, shape.dropoff));
            }
            int fixedWidthIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_fixed_width;
            if (typedArray.hasValue(fixedWidthIndex)) {
                setFixedWidth(typedArray.getDimensionPixelSize(fixedWidthIndex, shape.fixedWidth));
            }
            int fixedHeightIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_fixed_height;
            if (typedArray.hasValue(fixedHeightIndex)) {
                setFixedHeight(typedArray.getDimensionPixelSize(fixedHeightIndex, shape.fixedHeight));
            }
            int intensityIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_intensity;
            if (typedArray.hasValue(intensityIndex)) {
                setIntensity(typedArray.getFloat(intensityIndex, shape.intensity));
            }
            int widthRatioIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_width_ratio;
            if (typedArray.hasValue(widthRatioIndex)) {
                setWidthRatio(typedArray.getFloat(widthRatioIndex, shape.widthRatio));
            }
            int heightRatioIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_height_ratio;
            if (typedArray.hasValue(heightRatioIndex)) {
                setHeightRatio(typedArray.getFloat(heightRatioIndex, shape.heightRatio));
            }
            int angleIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_tilt;
            if (typedArray.hasValue(angleIndex)) {
                setAngle(typedArray.getFloat(angleIndex, shape.angle));
            }
            return getThis();
        }

        public T setDirection(int direction) {
            shape.direction = direction;
            return getThis();
        }

        public T setShape(int shapeType) {
            shape.shape = shapeType;
            return getThis();
        }

        /**
         * Zero is allowed and means width is taken from widthRatio instead.
         */
        public T setFixedWidth(@Px int fixedWidth) {
            if (fixedWidth < 0) {
                throw new IllegalArgumentException("Given invalid width: " + fixedWidth);
            }
            shape.fixedWidth = fixedWidth;
            return getThis();
        }

        public T setFixedHeight(@Px int fixedHeight) {
            if (fixedHeight < 0) {
                throw new IllegalArgumentException("Given invalid height: " + fixedHeight);
            }
            shape.fixedHeight = fixedHeight;
            return getThis();
        }

        public T setWidthRatio(float widthRatio) {
            if (widthRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            shape.widthRatio = widthRatio;
            return getThis();
        }

        public T setHeightRatio(float heightRatio) {
            if (heightRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            shape.heightRatio = heightRatio;
            return getThis();
        }

        public T setIntensity(float intensity) {
            if (intensity < 0.0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            shape.intensity = intensity;
            return getThis();
        }

        public T setDropoff(float dropoff) {
            if (dropoff < 0.0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            shape.dropoff = dropoff;
            return getThis();
        }

        public T setAngle(float angle) {
            shape.angle = angle;
            return getThis();
        }

        /**
         * Out-of-range input is clamped rather than rejected. Only the top byte changes, so the
         * RGB part is kept, e.g. 0.5 gives (int) 127.5 = 127 as alpha.
         */
        public T setBaseAlpha(@FloatRange(from = 0.0d, to = 1.0d) float alpha) {
            int intAlpha = (int) (clamp(0.0f, 1.0f, alpha) * 255.0f);
            ShimmerSettings map = shape;
            map.baseColor = intAlpha << 24 | map.baseColor & 0xffffff;
            return getThis();
        }

        /**
         * Same as setBaseAlpha, applied to highlightColor.
         */
        public T setHighlightAlpha(@FloatRange(from = 0.0d, to = 1.0d) float alpha) {
            int intAlpha = (int) (clamp(0.0f, 1.0f, alpha) * 255.0f);
            ShimmerSettings map = shape;
            map.highlightColor = intAlpha << 24 | map.highlightColor & 0xffffff;
            return getThis();
        }

        public T setAutoStart(boolean autoStart) {
            shape.autoStart = autoStart;
            return getThis();
        }

        public T setClipToChildren(boolean clipToChildren) {
            shape.clipToChildren = clipToChildren;
            return getThis();
        }

        public T setRepeatCount(int repeatCount) {
            shape.repeatCount = repeatCount;
            return getThis();
        }

        public T setRepeatMode(int repeatMode) {
            shape.repeatMode = repeatMode;
            return getThis();
        }

        public T setRepeatDelay(long repeatDelay) {
            if (repeatDelay < 0L) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + repeatDelay);
            }
            shape.repeatDelay = repeatDelay;
            return getThis();
        }

        public T setDuration(long duration) {
            if (duration < 0L) {
                throw new IllegalArgumentException("Given a negative duration: " + duration);
            }
            shape.duration = duration;
            return getThis();
        }

        /**
         * Returns the same instance on every call. Setter calls after build() therefore change a
         * map already handed out.
         */
        public ShimmerSettings build() {
            shape.updateColors();
            shape.updatePositions();
            return shape;
        }

        /**
         * Argument order is min, max, then value.
         */
        private static float clamp(float min, float max, float value) {
            return Math.min(max, Math.max(min, value));
        }

        protected abstract T getThis();
    }

    public static class Flat extends Builder {
        @Override
        Builder consumeAttributes(TypedArray typedArray) {
            // Runs the base attributes first, then the colours.
            return consumeColorAttributes(typedArray);
        }

        @Override
        protected Builder getThis() {
            return asFlat();
        }

        public Flat() {
            // Turns off the alpha mode the base object starts with.
            shape.alphaMode = false;
        }

        /**
         * Replaces the whole int, alpha included, so any earlier setHighlightAlpha is lost. The
         * highlightColor attribute therefore overrides highlightAlpha.
         */
        public Flat setHighlightColor(@ColorInt int color) {
            shape.highlightColor = color;
            return asFlat();
        }

        // Keeps the current alpha and replaces only the RGB part.
        public Flat setBaseColor(@ColorInt int color) {
            ShimmerSettings map = shape;
            map.baseColor = color & 0xffffff | map.baseColor & ~0xffffff;
            return asFlat();
        }

        Flat consumeColorAttributes(TypedArray typedArray) {
            super.consumeAttributes(typedArray);
            int baseColorIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_base_color;
            if (typedArray.hasValue(baseColorIndex)) {
                setBaseColor(typedArray.getColor(baseColorIndex, shape.baseColor));
            }
            int highlightColorIndex = com.dunkinbrands.otgo.R.styleable.ShimmerFrameLayout_shimmer_highlight_color;
            if (typedArray.hasValue(highlightColorIndex)) {
                setHighlightColor(typedArray.getColor(highlightColorIndex, shape.highlightColor));
            }
            return asFlat();
        }

        protected Flat asFlat() {
            return this;
        }
    }
}
