/*
 * Keyframe holder for integer values that builds an animator from its stored keyframe list.
 */
package o;

import java.util.List;

public class IntegerKeyframes extends KeyframesValue<Integer, Integer> {
    public IntegerKeyframes(List<KeyframeEntry<Integer>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimator<Integer, Integer> createAnimator() {
        // Each call creates a fresh animator over this object's values list.
        return new IntegerKeyframeAnimator(this.values);
    }
}
