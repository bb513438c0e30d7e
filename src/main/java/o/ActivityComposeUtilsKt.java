/*
 * Yields an Integer for a keyframe at a given progress, letting a set value callback override the
 * result before blending with ArgbEvaluator.onTransact. onTransact and asBinder both route to
 * interpolate, and getInterfaceDescriptor applies it to the current keyframe and progress.
 */
package o;

import java.util.List;

public class ActivityComposeUtilsKt extends unregister {
    public ActivityComposeUtilsKt(List list) {
        super(list);
    }

    @Override
    Object onTransact(AnimationKeyframe keyframe, float f) {
        return asBinder(keyframe, f);
    }

    Integer asBinder(AnimationKeyframe<Integer> keyframe, float f) {
        return interpolate(keyframe, f);
    }

    public int interpolate(AnimationKeyframe<Integer> keyframe, float f) {
        // A keyframe missing either its start (cancel) or end value throws instead of blending.
        if (keyframe.cancel == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        KeyframeValueCallback<Integer> valueCallback = this.onTransact;
        if (valueCallback != null) {
            Float endFrame = keyframe.INotificationSideChannel;
            // The callback is asked only when an end frame exists; if it returns null, the default
            // blend still runs.
            if (endFrame != null) {
                Integer num = valueCallback.INotificationSideChannel(keyframe.notify, endFrame, keyframe.cancel, keyframe.endValue, f, INotificationSideChannel(), onTransact());
                if (num != null) {
                    return num;
                }
            }
        }
        // Progress is clamped to [0, 1] before blending the start and end values.
        return ArgbEvaluator.onTransact(MiscUtils.asBinder(f, 0.0f, 1.0f), keyframe.cancel.intValue(), keyframe.endValue.intValue());
    }

    public int getInterfaceDescriptor() {
        // A current keyframe that lacks a value throws here too.
        return interpolate(asInterface(), getCurrentProgress());
    }
}
