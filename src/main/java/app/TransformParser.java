/*
 * Reads one transform from a JSON stream into a TransformValues. Each name is matched against a
 * fixed key list and its value is parsed by a value parser; unknown keys and their values are
 * skipped, and a repeated key keeps its last value. After reading, anchor, position, rotation,
 * scale, skew and skew angle become null when they hold only their identity value. The three
 * opacity values pass through as parsed.
 */
package app;

import o.ValueParser;

import android.graphics.PointF;

import java.io.IOException;

public class TransformParser
{
    private static final JsonStreamReader.Options keyframeOptions;
    private static final JsonStreamReader.Options transformOptions;
    
    static {
        // Order matters: selectName returns the position in this list, and the switch cases in
        // parse use that position.
        transformOptions = JsonStreamReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
        // Only the "k" key is read inside the anchor object.
        keyframeOptions = JsonStreamReader.Options.of("k");
    }
    
    public static TransformValues parse(final JsonStreamReader reader, final Composition composition) throws IOException {
        // The transform may arrive as its own object, or the reader may already be inside the
        // enclosing object; parse opens and later closes an object only in the first case.
        final boolean wrapped = reader.peek() == JsonStreamReader.JsonToken.BEGIN_OBJECT;
        if (wrapped) {
            reader.beginObject();
        }
        AnimatedFloat rotation = null;
        AnimatedPoint anchor = null;
        AnimatedValue<PointF, PointF> position = null;
        AnimatedScale scale = null;
        AnimatedFloat skew = null;
        AnimatedFloat skewAngle = null;
        AnimatedOpacity opacity = null;
        AnimatedFloat startOpacity = null;
        AnimatedFloat endOpacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(TransformParser.transformOptions)) {
                case 0: {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Anything other than "k" is skipped, and if "k" appears twice, the later
                        // parse replaces anchor.
                        if (reader.selectName(TransformParser.keyframeOptions) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        }
                        else {
                            anchor = PointValueParser.parsePoint(reader, composition);
                        }
                    }
                    // Closes the anchor's own object so the outer loop resumes at the next
                    // transform key.
                    reader.endObject();
                    continue;
                }
                case 1: {
                    position = PointValueParser.parsePosition(reader, composition);
                    continue;
                }
                case 2: {
                    scale = ValueParser.parseScale(reader, composition);
                    continue;
                }
                case 3: {
                    // Warns, then falls through and reads the value as a plain rotation.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                }
                case 4: {
                    // "rz" and "r" both write rotation, so whichever key comes later wins.
                    rotation = ValueParser.parseFloat(reader, composition, false);
                    if (rotation.getKeyframes().isEmpty()) {
                        // An empty rotation gets one keyframe built from 0, 0, no interpolator, 0
                        // and the composition's end frame, so it always has a first keyframe to
                        // read.
                        rotation.getKeyframes().add(new AnimationKeyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                        continue;
                    }
                    // A first keyframe that has a start value is kept as parsed.
                    if (((AnimationKeyframe)rotation.getKeyframes().get(0)).startValue != null) {
                        continue;
                    }
                    // A null start value in the first keyframe is replaced by the same zero
                    // keyframe, so the float cast in isDefaultRotation sees a number.
                    rotation.getKeyframes().set(0, new AnimationKeyframe<>(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                    continue;
                }
                case 5: {
                    opacity = ValueParser.parseOpacity(reader, composition);
                    continue;
                }
                case 6: {
                    startOpacity = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 7: {
                    endOpacity = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 8: {
                    skew = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 9: {
                    skewAngle = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                default: {
                    // Unlisted names are consumed together with their values so the loop stays
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        if (wrapped) {
            // Closes only the object opened above, leaving the reader just past the transform.
            reader.endObject();
        }
        AnimatedPoint anchor2;
        // Identity components become null, so TransformValues receives only the transforms that
        // change something.
        if (isDefaultAnchor(anchor)) {
            anchor2 = null;
        }
        else {
            anchor2 = anchor;
        }
        AnimatedValue<PointF, PointF> position2;
        if (isDefaultPosition(position)) {
            position2 = null;
        }
        else {
            position2 = position;
        }
        AnimatedFloat rotation2;
        if (isDefaultRotation(rotation)) {
            rotation2 = null;
        }
        else {
            rotation2 = rotation;
        }
        AnimatedScale scale2;
        if (isDefaultScale(scale)) {
            scale2 = null;
        }
        else {
            scale2 = scale;
        }
        AnimatedFloat skew2;
        if (isDefaultSkew(skew)) {
            skew2 = null;
        }
        else {
            skew2 = skew;
        }
        AnimatedFloat skewAngle2;
        if (isDefaultSkewAxis(skewAngle)) {
            skewAngle2 = null;
        }
        else {
            skewAngle2 = skewAngle;
        }
        // Opacity, start opacity and end opacity are passed unfiltered and are still null when
        // their keys were absent.
        return new TransformValues(anchor2, position2, scale2, rotation2, opacity, startOpacity, endOpacity, skew2, skewAngle2);
    }
    
    // The checks below are true when a value is absent or only holds its identity default.
    private static boolean isDefaultAnchor(final AnimatedPoint anchor) {
        // The anchor counts as default when isSingleSimple holds and the first keyframe's start
        // point is (0, 0); for example, (0, 0) drops it and (0, 5) keeps it.
        return anchor == null || (anchor.isSingleSimple() && ((PointF)((AnimationKeyframe)anchor.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f));
    }
    
    private static boolean isDefaultPosition(final AnimatedValue<PointF, PointF> position) {
        // A SplitPointValue position is never treated as default, whatever its values.
        return position == null || (!(position instanceof SplitPointValue) && position.isSingleSimple() && ((PointF)((AnimationKeyframe)position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f));
    }
    
    private static boolean isDefaultRotation(final AnimatedFloat rotation) {
        return rotation == null || (rotation.isSingleSimple() && (float)((AnimationKeyframe)rotation.getKeyframes().get(0)).startValue == 0.0f);
    }
    
    private static boolean isDefaultScale(final AnimatedScale scale) {
        // The identity for scale is 1 by 1 rather than zero, and it is checked through
        // matchesSize.
        return scale == null || (scale.isSingleSimple() && ((ScalePair)((AnimationKeyframe)scale.getKeyframes().get(0)).startValue).matchesSize(1.0f, 1.0f));
    }
    
    private static boolean isDefaultSkew(final AnimatedFloat skew) {
        return skew == null || (skew.isSingleSimple() && (float)((AnimationKeyframe)skew.getKeyframes().get(0)).startValue == 0.0f);
    }
    
    private static boolean isDefaultSkewAxis(final AnimatedFloat skewAngle) {
        // Applies the same zero test as skew to the skew angle.
        return skewAngle == null || (skewAngle.isSingleSimple() && (float)((AnimationKeyframe)skewAngle.getKeyframes().get(0)).startValue == 0.0f);
    }
}
