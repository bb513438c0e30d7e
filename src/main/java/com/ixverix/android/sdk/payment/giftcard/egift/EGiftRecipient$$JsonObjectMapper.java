/*
 * Reads and writes an EGiftRecipient as a JSON object with the keys receivedGiftCards,
 * emailOrSmsNumber and name. parse walks the object key by key and passes each value to
 * parseField, which calls the matching setter and hands each gift card object to the shared
 * EGiftPurse mapper. serialize writes the same keys back and leaves out any that are null.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class EGiftRecipient$$JsonObjectMapper extends JsonMapper<EGiftRecipient> {
  /**
   * Looked up once when the class loads and reused for every element of the receivedGiftCards
   * array, in both directions.
   */
  private static final JsonMapper<EGiftPurse> EGIFT_PURSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(EGiftPurse.class);

  @Override
  public EGiftRecipient parse(JsonParser jsonParser) throws IOException {
    EGiftRecipient instance = new EGiftRecipient();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a bare string, yields null rather
    // than an empty recipient; skipChildren first steps past it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, such as one under an unknown
      // key, so the next nextToken lands on a key. It does nothing after a value that parseField
      // already consumed.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(EGiftRecipient object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("receivedGiftCards".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<EGiftPurse> collection1 = new ArrayList<EGiftPurse>();
        // Each element goes through the purse mapper starting at the element's first token. A null
        // it returns is still added, though serialize later drops null entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EGiftPurse item1;
          item1 = EGIFT_PURSE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.setPurses(collection1);
      } else {
        // A JSON null or any other non-array value stores null, not an empty list.
        object.setPurses(null);
      }
    }
    else if ("emailOrSmsNumber".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setEmailOrSmsNumber(tempParsed);
    }
    else if ("name".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setName(tempParsed);
    }
  }

  public void serialize(EGiftRecipient object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<EGiftPurse> lslist1 = object.getPurses();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("receivedGiftCards");
      jsonGenerator.writeStartArray();
      for (EGiftPurse lslistitem1 : lslist1) {
        if (lslistitem1 != null) {
          EGIFT_PURSE__JSONOBJECTMAPPER.serialize(lslistitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getEmailOrSmsNumber() != null) {
      jsonGenerator.writeStringField("emailOrSmsNumber", object.getEmailOrSmsNumber());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
