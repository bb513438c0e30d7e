/*
 * Parses a font glyph JSON object into a Glyph with its character, size, width, style, font family
 * and the shapes listed under data.shapes. Keys are matched by their index in fixed name lists,
 * and unknown keys are skipped. Unlike a bare field reader, it opens and closes the glyph object
 * itself, and it also enters the nested data object and the shapes array.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GlyphParser {
    private static final JsonTokenReader.Names tagNames = ((JsonTokenReader.Names) null).of("ch", "size", "w", "style", "fFamily", "data");
    private static final JsonTokenReader.Names shapesTag = ((JsonTokenReader.Names) null).of("shapes");

    GlyphParser() {
    }

    // Reads one glyph object; its shapes come from the "shapes" array inside "data".
    static Glyph readShapes(JsonTokenReader jsonreader, AnimationComposition composition) throws IOException {
        List<GlyphShape> shapes = new ArrayList<>();
        jsonreader.beginObject();
        String style = null;
        String fontFamily = null;
        // Missing keys leave size and width at 0 and the character at the null char.
        double size = 0.0d;
        double width = 0.0d;
        char character = '\0';
        while (jsonreader.hasNext()) {
            switch (jsonreader.selectName(tagNames)) {
                case 0:
                    // Only the first character of "ch" is kept; an empty string throws
                    // StringIndexOutOfBoundsException.
                    character = jsonreader.nextString().charAt(0);
                    break;
                case 1:
                    size = jsonreader.nextDouble();
                    break;
                case 2:
                    width = jsonreader.nextDouble();
                    break;
                case 3:
                    style = jsonreader.nextString();
                    break;
                case 4:
                    fontFamily = jsonreader.nextString();
                    break;
                case 5:
                    jsonreader.beginObject();
                    while (jsonreader.hasNext()) {
                        // Inside data, only "shapes" is read, and every other key is skipped along
                        // with its value.
                        if (jsonreader.selectName(shapesTag) != 0) {
                            jsonreader.skipName();
                            jsonreader.skipValue();
                        } else {
                            jsonreader.beginArray();
                            while (jsonreader.hasNext()) {
                                // Each element is parsed as general content and then cast, so an
                                // element that is not a GlyphShape fails with ClassCastException.
                                shapes.add((GlyphShape) ContentParser.parse(jsonreader, composition));
                            }
                            jsonreader.endArray();
                        }
                    }
                    // Closes data before the outer loop moves on to the glyph's remaining keys.
                    jsonreader.endObject();
                    break;
                default:
                    jsonreader.skipName();
                    jsonreader.skipValue();
                    break;
            }
        }
        jsonreader.endObject();
        return new Glyph(shapes, character, size, width, style, fontFamily);
    }
}
