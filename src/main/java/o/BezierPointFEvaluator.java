package o;

import android.graphics.Path;
import android.graphics.PointF;

/*
* Point keyframe that also keeps the curved path between its start and end values,
* built from the control points of the source keyframe.
*/
public class BezierPointFEvaluator extends AnimationKeyframe<PointF> {

    private final AnimationKeyframe<PointF> source;
    private       Path                    path;

    public BezierPointFEvaluator(AnimationTarget target,
                                 AnimationKeyframe<PointF> source) {
        // Copies values, fractions, times and interpolator from the source, so this keyframe
        // covers the same span.
        super(target,
                source.startValue,
                source.endValue,
                source.startFraction,
                source.endFraction,
                source.startTime,
                source.endTime,
                source.interpolator);
        this.source = source;
        // The path is only built here. Call updatePath again after the start or end value changes.
        updatePath();
    }

    public void updatePath() {
        // start and end at the same point: there is no path to build
        boolean            isCircular = endValue != null &&
                startValue != null &&
                ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);

        // If either end is null or both ends are the same point, the existing path is kept, which
        // is null right after construction.
        if(startValue != null
                && endValue != null) {

            if(isCircular)
            {
                return;
            }

            // The curve's shape comes from the source keyframe's two control points.
            path =   PathUtils.buildBezierPath((PointF)startValue, (PointF)endValue, source.control1, source.control2);

        }
    }

    /**
     * May return null, as explained in updatePath.
     */
    Path getPath(){
        return path;
    }

}
