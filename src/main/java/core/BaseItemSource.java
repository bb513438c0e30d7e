package core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable value over a list of keyframes (the public counterpart of Lottie's package-private
 * base): static when it holds exactly one static keyframe. Subclasses build the animation.
 */
public abstract class BaseItemSource<V, O> implements AnimatableValue<V, O> {
    protected final List<Keyframe<V>> values;

    BaseItemSource(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
    }

    @Override
    public abstract BaseKeyframeAnimation<V, O> createAnimation();
}
