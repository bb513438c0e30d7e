/*
 * Serves PointF keyframes as a Lottie AnimatableValue, choosing between a plain point animation
 * and a path animation.
 */
package core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import android.graphics.PointF;

import java.util.List;

/**
 * Picks its transformer from the first item only, so an empty list makes createAnimation throw
 * and mixed lists follow item zero.
 */
public class PointItemSource implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> items;

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Returns the list given to the constructor, not a copy, so changes the caller makes to it
        // show up here.
        return this.items;
    }

    public PointItemSource(List<Keyframe<PointF>> list) {
        this.items = list;
    }

    @Override
    public boolean isStatic() {
        // True only when there is exactly one keyframe and it is static. An empty list gives false
        // here without throwing.
        return this.items.size() == 1 && this.items.get(0).isStatic();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        if (this.items.get(0).isStatic()) {
            return new PointKeyframeAnimation(this.items);
        }
        return new PathKeyframeAnimation(this.items);
    }
}
