/*
 * Maps UserPreferences to and from JSON and hands the two list-valued properties to converter
 * instances held in static fields. parse and parseField follow the usual key loop, with
 * carPreferences and notificationPreferences read through CarConverter and CardStatus. serialize
 * writes the flag and the pin directly and passes each list with its key name to the same
 * converters.
 */
package com.ixverix.android.sdk.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import o.CardStatus;
import o.CarConverter;

public final class UserPreferences$$JsonObjectMapper extends JsonMapper<UserPreferences> {
  /**
   * Both converters are created once when the class loads and are shared by every call of this
   * mapper.
   */
  protected static final CarConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_CARCONVERTER = new CarConverter();

  protected static final CardStatus COM_CARDFREE_ANDROID_SDK_CONVERTERS_NOTIFICATIONPREFERENCESCONVERTER = new CardStatus();

  @Override
  public UserPreferences parse(JsonParser jsonParser) throws IOException {
    UserPreferences object = new UserPreferences();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // If a converter leaves the parser on the start token of a nested structure, skipChildren
      // moves past it before the next key is read.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(UserPreferences object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("autoCheckin".equals(fieldName)) {
      object.setAutoCheckin(jsonParser.getValueAsBoolean());
    } else if ("carPreferences".equals(fieldName)) {
      // TransactionCoordinates must return a List of Car, the type setCarData accepts, and its
      // result replaces any earlier car list.
      object.setCarData(COM_CARDFREE_ANDROID_SDK_CONVERTERS_CARCONVERTER.TransactionCoordinates(jsonParser));
    } else if ("notificationPreferences".equals(fieldName)) {
      object.setNotificationPreferences(COM_CARDFREE_ANDROID_SDK_CONVERTERS_NOTIFICATIONPREFERENCESCONVERTER.RequestMethod(jsonParser));
    } else if ("securityPin".equals(fieldName)) {
      object.setSecurityPin(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(UserPreferences object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("autoCheckin", object.isAutoCheckin());
    // Each converter receives the key name and a true flag. Unlike securityPin, which gets a null
    // check, the converters are called even when their list is null.
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_CARCONVERTER.isCompatVectorFromResourcesEnabled(object.getCarData(), "carPreferences", true, jsonGenerator);
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_NOTIFICATIONPREFERENCESCONVERTER.tracklambda_0_3(object.getNotificationPreferences(), "notificationPreferences", true, jsonGenerator);
    if (object.getSecurityPin() != null) {
      jsonGenerator.writeStringField("securityPin", object.getSecurityPin());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
