/*
 * Interpolates PointF values between a keyframe's start and end points, letting x and y move with
 * separate progress values. A value callback, when set, may supply the point instead; otherwise
 * the result is written into one reused PointF.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeInterpolator extends KeyframeAnimationBase {
    /**
     * This point is reused for every result, so the next call overwrites a returned point; callers
     * that keep a point must copy it.
     */
    private final PointF tmpPoint = new PointF();

    @Override
    protected Object getValueSplit(
            final AnimationKeyframe keyframe,
            final float startProgress,
            final float endProgress,
            final float linearKeyframeProgress) {
        // Forwards the three progress values in order as the keyframe progress, the x progress and
        // the y progress.
        return interpolateValue(keyframe, startProgress, endProgress, linearKeyframeProgress);
    }

    @Override
    public Object getValue(
            final AnimationKeyframe keyframe, final float progress) {
        return interpolate(keyframe, progress);
    }

    public PointFKeyframeInterpolator(List<? extends AnimationKeyframe<PointF>> keyframes) {
        super(keyframes);
    }

    public PointF interpolate(
        final AnimationKeyframe<PointF> keyframe, float interpolatedKeyframeProgress) {
        // With one progress value for all three, x and y advance together along the straight line
        // between the two points.
        return interpolateValue(
                keyframe, interpolatedKeyframeProgress, interpolatedKeyframeProgress, interpolatedKeyframeProgress);
    }

    protected PointF interpolateValue(
            final AnimationKeyframe<PointF> keyframe,
            float interpolatedKeyframeProgress,
            float x,
            float y) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // Example: start (0, 10), end (100, 30), x progress 0.5 and y progress 0.25 give (0 + 0.5
        // × 100, 10 + 0.25 × 20) = (50, 15).
        final PointF startPoint = keyframe.startValue;
        final PointF endPoint = keyframe.endValue;
        final KeyframeValueCallback<PointF> callback = this.valueCallback;
        if (callback != null) {
            // A non-null callback result is returned as it is and skips the shared point and the
            // default math.
            final PointF value = callback.getValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startPoint,
                    endPoint,
                    interpolatedKeyframeProgress,
                    getLinearProgress(),
                    getProgress());
            if (value != null) {
                return value;
            }
        }

        // x and y are interpolated with their own progress values
        tmpPoint.set(
                startPoint.x + x * (endPoint.x - startPoint.x),
                startPoint.y + y * (endPoint.y - startPoint.y));
        return tmpPoint;
    }
}
