/*
 * Reads a text-properties JSON object with a streaming reader into a TextProperties made of a
 * range selector and style values. read sends key "s" to readObserver and key "a" to readOptions.
 * Each helper consumes one nested object, matching keys against a fixed Options table and skipping
 * unknown keys along with their values. Animated numbers and colors are delegated to
 * AnimatedValueParser, and warnings go to the shared ParseContext.
 */
package app;

import java.io.IOException;
import java.util.Collections;

public class TextPropertiesParser {
  /**
   * The indexes returned by selectName follow the order of these keys, so reordering them would
   * misroute the switch cases below.
   */
  private static final JsonReader.Options firstToken = JsonReader.Options.of("s", "a");
  private static final JsonReader.Options secondToken = JsonReader.Options.of("s", "e", "o", "r");

  private static final JsonReader.Options thirdToken = JsonReader.Options.of("fc", "sc", "sw", "t", "o");

  public static TextProperties read(JsonReader reader, ParseContext logger)
          throws IOException {
    TextRangeSelector observer = null;
    TextStyleValues options = null;
    reader.beginObject();
    // A key seen twice keeps the later value, since each case overwrites its variable.
    while (reader.hasNext()) {
      switch (reader.selectName(firstToken)) {
        case 0:
          observer = readObserver(reader, logger);
          break;
        case 1:
          options = readOptions(reader, logger);
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Either part is null when its key was absent from the object.
    return new TextProperties(options, observer);
  }

  private static TextRangeSelector readObserver(JsonReader reader,
                                                ParseContext logger)
          throws IOException {
    AnimatedIntegerValue backgroundColor = null;
    AnimatedIntegerValue strokeColor = null;
    AnimatedIntegerValue highlightColor = null;
    TextRangeUnits position = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(secondToken)) {
        case 0:
          backgroundColor = AnimatedValueParser.parseInteger(reader, logger);
          break;
        case 1:
          strokeColor = AnimatedValueParser.parseInteger(reader, logger);
          break;
        case 2:
          highlightColor = AnimatedValueParser.parseInteger(reader, logger);
          break;
        case 3:
          // Unit code 1 selects PERCENT and 2 selects INDEX; any other code, for example 3, logs a
          // warning and falls back to INDEX.
          int unit = reader.nextInt();
          if (unit == 1 || unit == 2) {
            position = unit == 1 ? TextRangeUnits.PERCENT : TextRangeUnits.INDEX;
          } else {
            logger.addWarning("Unsupported text range units: " + unit);
            position = TextRangeUnits.INDEX;
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // Without a start value but with an end value, the range starts at 0
    if (backgroundColor == null && strokeColor != null) {
      backgroundColor = new AnimatedIntegerValue(Collections.singletonList(
              new Keyframe<>(0)));
    }

    // highlightColor and position stay null when their keys were absent.
    return new TextRangeSelector(backgroundColor, strokeColor, highlightColor,
            position);
  }

  private static TextStyleValues readOptions(JsonReader reader,
                                             ParseContext logger)
          throws IOException {
    AnimatedColorValue padding = null;
    AnimatedColorValue margin = null;
    AnimatedFloatValue textRange = null;
    AnimatedFloatValue mask = null;
    AnimatedIntegerValue color = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Keys fc and sc are read as animated colors, sw and t as animated floats, and o as an
      // animated integer; any absent key leaves its variable null.
      switch (reader.selectName(thirdToken)) {
        case 0:
          padding = AnimatedValueParser.parseColor(reader, logger);
          break;
        case 1:
          margin = AnimatedValueParser.parseColor(reader, logger);
          break;
        case 2:
          textRange = AnimatedValueParser.parseFloat(reader, logger);
          break;
        case 3:
          mask = AnimatedValueParser.parseFloat(reader, logger);
          break;
        case 4:
          color = AnimatedValueParser.parseInteger(reader, logger);
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    return new TextStyleValues(padding, margin, textRange, mask, color);
  }
}
