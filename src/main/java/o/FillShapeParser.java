/*
 * Reads the fields of a fill-shape JSON object into a FillShape. Keys are matched by their index
 * in a fixed name list, and unknown keys are skipped. The caller has to open and close the
 * enclosing object, because this method only loops over its names. A missing opacity becomes a
 * constant 100.
 */
package o;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

class FillShapeParser {
    /**
     * The order matters, because selectName returns the index in this list and the switch cases in
     * readPath depend on it.
     */
    private static final JsonTokenReader.Names keys = ((JsonTokenReader.Names) null).of("nm", "c", "o", "fillEnabled", "r", "hd");

    static FillShape readPath(JsonTokenReader jsonreader, AnimationComposition composition) throws IOException {
        String name = null;
        AnimatedIntValue opacity = null;
        AnimatedColorValue color = null;
        boolean hidden = false;
        // Defaults to 1, so a shape without a fill rule uses winding.
        int fillRule = 1;
        boolean fillEnabled = false;
        while (jsonreader.hasNext()) {
            switch (jsonreader.selectName(keys)) {
                case 0:
                    name = jsonreader.nextString();
                    break;
                case 1:
                    color = AnimatedValueParser.parseColorValue(jsonreader, composition);
                    break;
                case 2:
                    opacity = AnimatedValueParser.parseIntValue(jsonreader, composition);
                    break;
                case 3:
                    fillEnabled = jsonreader.nextBoolean();
                    break;
                case 4:
                    fillRule = jsonreader.nextInt();
                    break;
                case 5:
                    hidden = jsonreader.nextBoolean();
                    break;
                default:
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // key.
                    jsonreader.skipName();
                    jsonreader.skipValue();
                    break;
            }
        }
        // Without an explicit value the fill is fully opaque.
        if (opacity == null) {
            opacity = new AnimatedIntValue(Collections.singletonList(new ValueFrame<>(Integer.valueOf(100))));
        }
        // Only the value 1 gives winding; any other rule, for example 2, gives even-odd.
        return new FillShape(name, fillEnabled, fillRule == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD, color, opacity, hidden);
    }
}
