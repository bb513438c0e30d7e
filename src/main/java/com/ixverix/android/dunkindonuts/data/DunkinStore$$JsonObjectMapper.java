/*
 * Reads and writes a DunkinStore as JSON with LoganSquare's streaming API. parse walks one JSON
 * object key by key and passes each value to parseField. parseField fills the three store-specific
 * fields itself and sends every other key to the Store mapper. serialize writes those three fields
 * when they are non-null, then has the Store mapper add its own fields to the same object, without
 * opening a second one.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.store.OrderingSettings;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DunkinStore$$JsonObjectMapper extends JsonMapper<DunkinStore> {
  /**
   * Mapper for the Store superclass. Keys this class does not handle are delegated to it when
   * reading, and its fields are appended when writing.
   */
  private static final JsonMapper<Store> parentObjectMapper = LoganSquare.mapperFor(Store.class);
  private static final JsonMapper<WeeklyOperatingSchedule> COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER = LoganSquare.mapperFor(WeeklyOperatingSchedule.class);

  @Override
  public DunkinStore parse(JsonParser jsonParser) throws IOException {
    DunkinStore instance = new DunkinStore();
    // A parser that has not been advanced has no current token yet, so it is moved onto the first
    // token before the START_OBJECT check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or an array, is skipped whole and gives null
    // rather than an empty store.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, because parseField expects the parser to sit on
      // the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array it did not consume, this
      // skips to that structure's end so the loop resumes at the next key. On a scalar value it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DunkinStore instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("curbsideWeeklyOperatingSchedule".equals(fieldName)) {
      instance.setCurbsideWeeklyOperatingSchedule(COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("dma".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or for an object or array value.
      instance.setDma(jsonParser.getValueAsString(null));
    } else if ("orderingSettings".equals(fieldName)) {
      // A small object of flags: only "scheduleOrderingEnabled" is read, other keys are skipped.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Built only when the value is an object. A null or any other value leaves the store's
        // orderingSettings as it was.
        OrderingSettings settings = new OrderingSettings();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String name = jsonParser.getCurrentName();
          jsonParser.nextToken();
          if ("scheduleOrderingEnabled".equals(name)) {
            // Jackson maps integers to true when non-zero. A value it cannot convert falls back to
            // the given true.
            settings.setScheduleOrderingEnabled(jsonParser.getValueAsBoolean(true));
          }
          // Skips a nested object or array under any key, so the inner loop stays at this object's
          // level.
          jsonParser.skipChildren();
        }
        instance.setOrderingSettings(settings);
      }
    } else {
      // Every other key, including keys Store itself ignores, goes to the Store mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DunkinStore object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when this store is written inside an enclosing object whose braces
    // the caller writes.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCurbsideWeeklyOperatingSchedule() != null) {
      jsonGenerator.writeFieldName("curbsideWeeklyOperatingSchedule");
      COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.serialize(object.getCurbsideWeeklyOperatingSchedule(), jsonGenerator, true);
    }
    if (object.getDma() != null) {
      jsonGenerator.writeStringField("dma", object.getDma());
    }
    if (object.getOrderingSettings() != null) {
      jsonGenerator.writeObjectFieldStart("orderingSettings");
      // Only the one flag that parseField reads is written, so orderingSettings round-trips
      // through this mapper.
      jsonGenerator.writeBooleanField("scheduleOrderingEnabled", object.getOrderingSettings().isScheduleOrderingEnabled());
      jsonGenerator.writeEndObject();
    }
    // Passing false makes the Store mapper write its fields into the object opened here instead of
    // wrapping them in a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
