/*
 * Wraps DocumentData keyframes and turns them into a Lottie TextKeyframeAnimation. createAnimation
 * returns the same kind of object as createEntryTransformer, but under the base type.
 */
package core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.DocumentData;
import java.util.List;

public class EntryItemSource extends BaseItemSource<DocumentData, DocumentData> {
    @Override
    public BaseKeyframeAnimation createAnimation() {
        return createEntryTransformer();
    }

    /**
     * createAnimation delegates here; use createEntryTransformer for the typed result.
     */
    public EntryItemSource(List<Keyframe<DocumentData>> list) {
        super(list);
    }

    public TextKeyframeAnimation createEntryTransformer() {
        // Each call builds a separate animation over the same inherited values list.
        return new TextKeyframeAnimation(this.values);
    }
}
