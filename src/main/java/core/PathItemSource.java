/*
 * Wraps ShapeData keyframes and turns them into a ShapeKeyframeAnimation that produces Path
 * values. createAnimation returns the result of createPathTransformer under the raw base type.
 */
package core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;

import java.util.List;

public class PathItemSource extends BaseItemSource<ShapeData, Path> {
    @Override
    public BaseKeyframeAnimation createAnimation() {
        return createPathTransformer();
    }

    public PathItemSource(List<Keyframe<ShapeData>> list) {
        super(list);
    }

    public ShapeKeyframeAnimation createPathTransformer() {
        // Each call builds a separate animation over the same values list.
        return new ShapeKeyframeAnimation(this.values);
    }
}
