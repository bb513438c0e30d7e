/*
 * Parses one shape entry of a Lottie composition from a JSON object into a ContentModel. It scans
 * fields until it meets the "ty" type string, remembering any "d" number seen before it. It then
 * maps that string to one of fourteen shape parsers, which read further fields from the same
 * object. Fields the chosen parser leaves behind are skipped and the object is closed, so the
 * reader ends up after the whole entry. An unknown type logs a warning and yields null.
 */
package o;

import app.Composition;
import app.TransformParser;

import java.io.IOException;

class ContentModelParser {
    /**
     * Order matters: selectName returns 0 for "ty" and 1 for "d", and the loop below tests those
     * indexes.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("ty", "d");

    static ContentModel parse(JsonReader reader, Composition composition)
            throws IOException {
        // Default used when no d field comes before ty; only EllipseParser and PolystarParser
        // receive it.
        int d = 2;
        reader.beginObject();
        ContentModel model = null;
        String str = null;
        // Reads fields until the shape type is found; the rest is skipped below
        while (reader.hasNext()) {
            // Any other key has both its name and its value skipped.
            int selected = reader.selectName(NAMES);
            if (selected != 0) {
                if (selected != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    // A d placed after ty is not read here, because the loop stops at ty.
                    d = reader.nextInt();
                }
            } else {
                str = reader.nextString();
                break;
            }
        }
        // With no ty key the loop ran to the end of the object, and no parser is chosen.
        if (str == null) {
            return null;
        }
        // 65535 is a sentinel outside 0..13, so an unmatched string falls to the default branch of
        // the second switch.
        char shapeType = 65535;
        // Switches on the hash first, then confirms with equals because distinct strings can share
        // a hash; for example "el" hashes to 101*31+108 = 3239.
        switch (str.hashCode()) {
            case 3239:
                if (str.equals("el")) {
                    shapeType = 0;
                    break;
                }
                break;
            case 3270:
                if (str.equals("fl")) {
                    shapeType = 1;
                    break;
                }
                break;
            case 3295:
                if (str.equals("gf")) {
                    shapeType = 2;
                    break;
                }
                break;
            case 3307:
                if (str.equals("gr")) {
                    shapeType = 3;
                    break;
                }
                break;
            case 3308:
                if (str.equals("gs")) {
                    shapeType = 4;
                    break;
                }
                break;
            case 3488:
                if (str.equals("mm")) {
                    shapeType = 5;
                    break;
                }
                break;
            case 3633:
                if (str.equals("rc")) {
                    shapeType = 6;
                    break;
                }
                break;
            case 3634:
                if (str.equals("rd")) {
                    shapeType = 7;
                    break;
                }
                break;
            case 3646:
                if (str.equals("rp")) {
                    // Codes 8, 9, 10, 12 and 13 are written as the escape chars \b, \t, \n, \f and
                    // \r, which carry those values.
                    shapeType = '\b';
                    break;
                }
                break;
            case 3669:
                if (str.equals("sh")) {
                    shapeType = '\t';
                    break;
                }
                break;
            case 3679:
                if (str.equals("sr")) {
                    shapeType = '\n';
                    break;
                }
                break;
            case 3681:
                if (str.equals("st")) {
                    shapeType = 11;
                    break;
                }
                break;
            case 3705:
                if (str.equals("tm")) {
                    shapeType = '\f';
                    break;
                }
                break;
            case 3710:
                if (str.equals("tr")) {
                    shapeType = '\r';
                    break;
                }
                break;
        }
        switch (shapeType) {
            case 0:
                model = EllipseParser.parse(reader, composition, d);
                break;
            case 1:
                model = FillParser.parse(reader, composition);
                break;
            case 2:
                model = GradientFillParser.parse(reader, composition);
                break;
            case 3:
                model = ShapeGroupParser.parse(reader, composition);
                break;
            case 4:
                model = GradientStrokeParser.parse(reader, composition);
                break;
            case 5:
                model = MergePathsParser.parse(reader);
                // Besides the model, a warning is recorded on the composition for this type.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                model = RectangleParser.parse(reader, composition);
                break;
            case 7:
                model = RoundedCornersParser.parse(reader, composition);
                break;
            case '\b':
                model = RepeaterParser.parse(reader, composition);
                break;
            case '\t':
                model = ShapePathParser.parse(reader, composition);
                break;
            case '\n':
                model = PolystarParser.parse(reader, composition, d);
                break;
            case 11:
                model = StrokeParser.parse(reader, composition);
                break;
            case '\f':
                model = TrimPathParser.parse(reader, composition);
                break;
            case '\r':
                model = TransformParser.parse(reader, composition);
                break;
            default:
                // The model stays null here, but the object is still skipped and closed below.
                Logger.warning("Unknown shape type " + str);
                break;
        }
        // Consumes fields the chosen parser did not read, so that endObject can close this object.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
