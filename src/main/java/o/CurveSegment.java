/*
 * A mutable cubic curve segment: two control points and the vertex it ends at, each held as a
 * PointF that is updated in place.
 */
package o;

import android.graphics.PointF;

public class CurveSegment {
    private final PointF controlPoint1;
    private final PointF controlPoint2;
    private final PointF vertex;

    public CurveSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public CurveSegment(PointF controlPoint1Arg, PointF controlPoint2Arg, PointF vertexArg) {
        // The given PointF objects are stored by reference, so later changes by the caller show up
        // here.
        this.controlPoint1 = controlPoint1Arg;
        this.controlPoint2 = controlPoint2Arg;
        this.vertex = vertexArg;
    }

    public void setControlPoint1(float x, float y) {
        this.controlPoint1.set(x, y);
    }

    /**
     * Returns the live point, not a copy; changing it changes this segment.
     */
    public PointF getControlPoint1() {
        return this.controlPoint1;
    }

    public void setControlPoint2(float x, float y) {
        this.controlPoint2.set(x, y);
    }

    public PointF getControlPoint2() {
        return this.controlPoint2;
    }

    public void setVertex(float x, float y) {
        this.vertex.set(x, y);
    }

    public PointF getVertex() {
        return this.vertex;
    }

    @Override
    public String toString() {
        // Formats with the default locale to two decimals, vertex first; for example "v=1.00,2.00
        // cp1=…".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new java.lang.Object[]{Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y)});
    }
}
