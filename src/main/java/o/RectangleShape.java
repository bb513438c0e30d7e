/*
 * Immutable model of a rectangle shape, holding a name, animatable position and size values, a
 * style and a mirrored flag. createContent turns it into a RectangleContent that takes this model
 * along with the drawable and layer; the composition argument is not used.
 */
package o;

import android.graphics.PointF;

public class RectangleShape implements ShapeModel {
    private final String name;
    private final PropertyValue<PointF, PointF> position;
    private final PropertyValue<PointF, PointF> size;
    private final ShapeStyle style;
    private final boolean mirrored;

    @Override // o.ShapeModel
    public ShapeContent createContent(ContentDrawable drawable, AnimationComposition composition, ContentLayer layer) {
        return new RectangleContent(drawable, layer, this);
    }

    public RectangleShape(String str, PropertyValue<PointF, PointF> position, PropertyValue<PointF, PointF> size, ShapeStyle style, boolean z) {
        this.name = str;
        this.position = position;
        this.size = size;
        this.style = style;
        this.mirrored = z;
    }

    public String getName() {
        return this.name;
    }

    public ShapeStyle getStyle() {
        return this.style;
    }

    public PropertyValue<PointF, PointF> getSize() {
        return this.size;
    }

    public PropertyValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public boolean isMirrored() {
        return this.mirrored;
    }

    public String toString() {
        // Only position and size appear in the text; name, style and mirrored are left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
