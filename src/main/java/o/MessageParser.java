/*
 * Declares a parser that builds a message from either a coded stream or a byte string. It also
 * holds StrokeParser, which reads one stroke description from a JSON token stream into a
 * StrokeShape. parse walks the object's keys and fills local fields from scalar values or from
 * AnimatedValueParser calls. It collects the entries of the d array, then supplies defaults for
 * anything missing before it constructs the shape. The AnimationComposition passed in receives the
 * dash-pattern flag and is handed to every nested value parse.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads one MessageType from either input kind, throwing InvalidProtocolBufferException on malformed input.
 */
public interface MessageParser<MessageType> {
  MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

  class StrokeParser {
      /**
       * selectName returns an index into this list, so the switch cases below follow the same
       * order, from 0 for nm through 8 for d.
       */
      private static final JsonTokenReader.Options msgNames = JsonTokenReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
      /**
       * These are the keys of each object in the d array: n names the entry and v holds its
       * animated value.
       */
      private static final JsonTokenReader.Options txtPs = JsonTokenReader.Options.of("n", "v");

      static StrokeShape parse(JsonTokenReader reader, AnimationComposition logger) throws IOException {
          String baseName = null;
          AnimatedFloat padding = null;
          List<AnimatedFloat> group = new ArrayList<>();
          AnimatedColor animator = null;
          AnimatedFloat rangeStart = null;
          AnimatedInteger rangeEnd = null;
          float width2 = 0.0f;
          boolean hidden = false;
          StrokeShape.CapType cap = null;
          StrokeShape.JoinType join = null;
          while (reader.hasNext()) {
              switch (reader.selectName(msgNames)) {
                  case 0:
                      baseName = reader.nextString();
                      break;
                  case 1:
                      animator = AnimatedValueParser.parseColor(reader, logger);
                      break;
                  case 2:
                      rangeStart = AnimatedValueParser.parseFloat(reader, logger);
                      break;
                  case 3:
                      rangeEnd = AnimatedValueParser.parseInteger(reader, logger);
                      break;
                  case 4:
                      // The JSON value is 1-based, so 1 selects the first CapType constant; it
                      // must lie between 1 and the number of constants.
                      cap = StrokeShape.CapType.values()[reader.nextInt() - 1];
                      break;
                  case 5:
                      join = StrokeShape.JoinType.values()[reader.nextInt() - 1];
                      break;
                  case 6:
                      width2 = (float) reader.nextDouble();
                      break;
                  case 7:
                      hidden = reader.nextBoolean();
                      break;
                  case 8:
                      reader.beginArray();
                      while (reader.hasNext()) {
                          // Each entry is its own object, and both its n and v are read before its
                          // type is decided.
                          reader.beginObject();
                          AnimatedFloat group2 = null;
                          String name = null;
                          while (reader.hasNext()) {
                              switch (reader.selectName(txtPs)) {
                                  case 0:
                                      name = reader.nextString();
                                      break;
                                  case 1:
                                      group2 = AnimatedValueParser.parseFloat(reader, logger);
                                      break;
                                  default:
                                      reader.skipName();
                                      reader.skipValue();
                                      break;
                              }
                          }
                          reader.endObject();
                          int entryType;
                          // A one-character string hashes to its char code, so d, g and o hash to
                          // 100, 103 and 111, and equals then confirms the match. Each entry must
                          // carry n, because name is dereferenced here.
                          switch (name.hashCode()) {
                              case 100:
                                  entryType = name.equals("d") ? 0 : -1;
                                  break;
                              case 103:
                                  entryType = name.equals("g") ? 1 : -1;
                                  break;
                              case 111:
                                  entryType = name.equals("o") ? 2 : -1;
                                  break;
                              default:
                                  entryType = -1;
                                  break;
                          }
                          switch (entryType) {
                              case 0:
                              case 1:
                                  // Entries named d or g both become pattern values and mark the
                                  // composition as having a dash pattern; entries with any other
                                  // name are dropped.
                                  logger.setHasDashPattern(true);
                                  group.add(group2);
                                  break;
                              case 2:
                                  // An entry named o replaces any earlier one, so the last o entry
                                  // wins.
                                  padding = group2;
                                  break;
                          }
                      }
                      reader.endArray();
                      // A single entry is duplicated so the list always holds a pair
                      if (group.size() == 1) {
                          group.add(group.get(0));
                      }
                      break;
                  default:
                      reader.skipValue();
                      break;
              }
          }
          // Without an o key, the shape gets a constant value of 100 in a single frame.
          if (rangeEnd == null) {
              rangeEnd = new AnimatedInteger(Collections.singletonList(new ValueFrame<>(Integer.valueOf(100))));
          }
          if (cap == null) {
              cap = StrokeShape.CapType.BUTT;
          }
          if (join == null) {
              join = StrokeShape.JoinType.MITER;
          }
          // The argument order passes the o result ahead of the w result.
          return new StrokeShape(baseName, padding, group, animator, rangeEnd, rangeStart, cap, join, width2, hidden);
      }
  }
}
