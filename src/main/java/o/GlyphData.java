/*
 * Immutable description of one font glyph: its character, font family, variant, weight, size and
 * the shape groups that draw it.
 */
package o;

import com.airbnb.lottie.model.content.ShapeGroup;
import java.util.List;

public class GlyphData {
    private final char character;
    private final String family;
    private final List<ShapeGroup> items;
    private final double size;
    private final String variant;
    private final double weight;

    public static int combineHash(char c, String variant, String family) {
        // Only the character, variant and family are hashed, not weight, size or shapes; a null
        // variant or family throws NullPointerException.
        return (((c * 31) + variant.hashCode()) * 31) + family.hashCode();
    }

    public GlyphData(List<ShapeGroup> shapes, char character, double weight, double size, String family, String variant) {
        this.items = shapes;
        this.character = character;
        this.weight = weight;
        this.size = size;
        this.family = family;
        this.variant = variant;
    }

    public List<ShapeGroup> getItems() {
        return this.items;
    }

    public double getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return combineHash(this.character, this.variant, this.family);
    }
}
