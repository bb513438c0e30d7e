/*
 * Converts WeeklyOperatingSchedule to and from a JSON object for LoganSquare. The object has one
 * key per weekday holding a nested daily schedule object, and one boolean breakfast-closed key per
 * weekday. Day values are delegated to the StoreDailySchedule mapper, which parses and writes the
 * nested object, while the booleans are handled here. parse walks the outer fields in a loop,
 * calling parseField for each. serialize writes days and flags in alphabetical day order, with
 * each breakfast flag right after its day.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WeeklyOperatingSchedule$$JsonObjectMapper extends JsonMapper<WeeklyOperatingSchedule> {
  /**
   * Looked up once from LoganSquare's registry when this class loads, and shared by every parse
   * and serialize call for the seven day fields.
   */
  private static final JsonMapper<StoreDailySchedule> STORE_DAILY_SCHEDULE_MAPPER = LoganSquare.mapperFor(StoreDailySchedule.class);

  @Override
  public WeeklyOperatingSchedule parse(JsonParser jsonParser) throws IOException {
    WeeklyOperatingSchedule instance = new WeeklyOperatingSchedule();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, gives null rather than an empty week.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested day parse, the parser sits on that day's END_OBJECT, where skipChildren
      // does nothing. For an unknown key holding an object or array, it skips the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WeeklyOperatingSchedule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("friday".equals(fieldName)) {
      // The daily mapper starts from the current token, which is the day's START_OBJECT. A JSON
      // null day makes it return null, so the setter stores null.
      instance.setFriday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("fridayBreakfastClosed".equals(fieldName)) {
      // An absent key leaves the flag false, since setters run only for keys present in the input.
      instance.setFridayBreakfastClosed(jsonParser.getValueAsBoolean());
    } else if ("monday".equals(fieldName)) {
      instance.setMonday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("mondayBreakfastClosed".equals(fieldName)) {
      instance.setMondayBreakfastClosed(jsonParser.getValueAsBoolean());
    } else if ("saturday".equals(fieldName)) {
      instance.setSaturday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("saturdayBreakfastClosed".equals(fieldName)) {
      instance.setSaturdayBreakfastClosed(jsonParser.getValueAsBoolean());
    } else if ("sunday".equals(fieldName)) {
      instance.setSunday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("sundayBreakfastClosed".equals(fieldName)) {
      instance.setSundayBreakfastClosed(jsonParser.getValueAsBoolean());
    } else if ("thursday".equals(fieldName)) {
      instance.setThursday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("thursdayBreakfastClosed".equals(fieldName)) {
      instance.setThursdayBreakfastClosed(jsonParser.getValueAsBoolean());
    } else if ("tuesday".equals(fieldName)) {
      instance.setTuesday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("tuesdayBreakfastClosed".equals(fieldName)) {
      instance.setTuesdayBreakfastClosed(jsonParser.getValueAsBoolean());
    } else if ("wednesday".equals(fieldName)) {
      instance.setWednesday(STORE_DAILY_SCHEDULE_MAPPER.parse(jsonParser));
    } else if ("wednesdayBreakfastClosed".equals(fieldName)) {
      instance.setWednesdayBreakfastClosed(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(WeeklyOperatingSchedule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFriday() != null) {
      // The field name is written here, and the daily mapper is told to write its own braces,
      // giving "friday": { ... }. A null day is left out entirely.
      jsonGenerator.writeFieldName("friday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getFriday(), jsonGenerator, true);
    }
    // Breakfast flags are primitives and are always written, even for a day left out above. So
    // output such as "fridayBreakfastClosed": false can appear with no friday key.
    jsonGenerator.writeBooleanField("fridayBreakfastClosed", object.isFridayBreakfastClosed());
    if (object.getMonday() != null) {
      jsonGenerator.writeFieldName("monday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getMonday(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("mondayBreakfastClosed", object.isMondayBreakfastClosed());
    if (object.getSaturday() != null) {
      jsonGenerator.writeFieldName("saturday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getSaturday(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("saturdayBreakfastClosed", object.isSaturdayBreakfastClosed());
    if (object.getSunday() != null) {
      jsonGenerator.writeFieldName("sunday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getSunday(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("sundayBreakfastClosed", object.isSundayBreakfastClosed());
    if (object.getThursday() != null) {
      jsonGenerator.writeFieldName("thursday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getThursday(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("thursdayBreakfastClosed", object.isThursdayBreakfastClosed());
    if (object.getTuesday() != null) {
      jsonGenerator.writeFieldName("tuesday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getTuesday(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("tuesdayBreakfastClosed", object.isTuesdayBreakfastClosed());
    if (object.getWednesday() != null) {
      jsonGenerator.writeFieldName("wednesday");
      STORE_DAILY_SCHEDULE_MAPPER.serialize(object.getWednesday(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("wednesdayBreakfastClosed", object.isWednesdayBreakfastClosed());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
