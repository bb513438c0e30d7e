package o;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a color given either as a JSON array or as bare numbers, with components in 0..1 or
 * 0..255, from Lottie's JSON reader. The scale argument is not used.
 */
public class ColorParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    public Object parse(JsonReader reader, float scale) throws IOException {
        return parseColor(reader, scale);
    }

    public Integer parseColor(JsonReader reader, float scale)
            throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // Alpha is optional. If the next token is not a number, it defaults to 1.0.
        double alpha = reader.peek() == JsonReader.Token.NUMBER
                ? reader.nextDouble() : 1.0d;
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // Alpha is scaled only when red, green and blue are all at most 1 and alpha is also at
            // most 1. For example, 0.5 becomes 127 after the cast.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
