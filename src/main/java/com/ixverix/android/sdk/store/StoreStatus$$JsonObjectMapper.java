/*
 * Converts StoreStatus to and from a JSON object for LoganSquare. The object holds five string
 * statuses, keyed walkinOnlineStatus, walkupOnlineStatus, curbsideOnlineStatus,
 * driveinOnlineStatus and onlineStatus, plus the boolean isStoreBusy. parse reads each field name,
 * moves to its value and passes both to parseField, which calls the matching setter. serialize
 * writes the same keys back.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreStatus$$JsonObjectMapper extends JsonMapper<StoreStatus> {
  @Override
  public StoreStatus parse(JsonParser jsonParser) throws IOException {
    StoreStatus instance = new StoreStatus();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, returns null, and skipChildren consumes an array
    // so parsing can continue after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past the value of an unrecognised key when it is an object or array, leaving the
      // parser on that value's last token for the next loop step.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreStatus instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("curbsideOnlineStatus".equals(fieldName)) {
      instance.setCurbsideOnlineStatus(jsonParser.getValueAsString(null));
    } else if ("driveinOnlineStatus".equals(fieldName)) {
      instance.setDriveinOnlineStatus(jsonParser.getValueAsString(null));
    } else if ("onlineStatus".equals(fieldName)) {
      instance.setOnlineStatus(jsonParser.getValueAsString(null));
    } else if ("isStoreBusy".equals(fieldName)) {
      // Jackson turns JSON true into true and false or null into false; a missing key never
      // reaches here, so the field keeps its default false.
      instance.setStoreBusy(jsonParser.getValueAsBoolean());
    } else if ("walkinOnlineStatus".equals(fieldName)) {
      instance.setWalkinOnlineStatus(jsonParser.getValueAsString(null));
    } else if ("walkupOnlineStatus".equals(fieldName)) {
      instance.setWalkupOnlineStatus(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreStatus object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCurbsideOnlineStatus() != null) {
      jsonGenerator.writeStringField("curbsideOnlineStatus", object.getCurbsideOnlineStatus());
    }
    if (object.getDriveinOnlineStatus() != null) {
      jsonGenerator.writeStringField("driveinOnlineStatus", object.getDriveinOnlineStatus());
    }
    if (object.getOnlineStatus() != null) {
      jsonGenerator.writeStringField("onlineStatus", object.getOnlineStatus());
    }
    // Written unconditionally, unlike the strings: a primitive cannot be null, so a false value is
    // still output as "isStoreBusy": false.
    jsonGenerator.writeBooleanField("isStoreBusy", object.isStoreBusy());
    if (object.getWalkinOnlineStatus() != null) {
      jsonGenerator.writeStringField("walkinOnlineStatus", object.getWalkinOnlineStatus());
    }
    if (object.getWalkupOnlineStatus() != null) {
      jsonGenerator.writeStringField("walkupOnlineStatus", object.getWalkupOnlineStatus());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
