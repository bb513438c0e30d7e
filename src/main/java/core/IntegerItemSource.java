/*
 * Wraps integer keyframes and turns them into a Lottie IntegerKeyframeAnimation each time an
 * animation is requested.
 */
package core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import java.util.List;

public class IntegerItemSource extends BaseItemSource<Integer, Integer> {
    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Builds a new IntegerKeyframeAnimation over the values on every call.
        return new IntegerKeyframeAnimation(this.values);
    }

    /**
     * Passes the keyframe list to BaseItemSource, which exposes it as values for createAnimation.
     */
    public IntegerItemSource(List<Keyframe<Integer>> list) {
        super(list);
    }
}
