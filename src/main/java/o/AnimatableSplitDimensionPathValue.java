/*
 * Supplies a point animation built from two separate dimension sources, one per axis, which
 * getValue turns into their own animations and pairs together.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements AnimatableSource<PointF, PointF> {

    private final DimensionValue xDimension;
    private final DimensionValue yDimension;

    public AnimatableSplitDimensionPathValue(DimensionValue xDimension, DimensionValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public List<KeyframeEntry<PointF>> getKeyframes() {
        // There is no combined keyframe list, so callers must go through getValue, which builds
        // each axis animation separately.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // One moving axis is enough to make the whole point non-static.
        return this.xDimension.hasStaticValue() && this.yDimension.hasStaticValue();
    }

    @Override
    public ValueAnimation<PointF, PointF> getValue() {
        return new SplitPointAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }
}
