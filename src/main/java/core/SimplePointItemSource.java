package core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import android.graphics.PointF;

import java.util.List;

public class SimplePointItemSource extends BaseItemSource<PointF, PointF> {
    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Always a point animation, with no static-or-path check like the one PointItemSource
        // makes.
        return new PointKeyframeAnimation(this.values);
    }

    public SimplePointItemSource(List<Keyframe<PointF>> list) {
        super(list);
    }
}
