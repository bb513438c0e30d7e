/*
 * Converts CardDesignModel to and from JSON. parse reads the object field by field through
 * parseField, turning the art array into CardArt objects via the CardArt mapper and the tags array
 * into strings. serialize writes the same keys back. It always emits the boolean flag and the
 * numeric design id, and it omits null strings and null lists.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CardDesignModel$$JsonObjectMapper extends JsonMapper<CardDesignModel> {

  /**
   * Fetched once when the class loads; art entries pass through it in both directions.
   */
  private static final JsonMapper<CardArt> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDART__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardArt.class);

  public CardDesignModel parse(JsonParser jsonParser) throws IOException {
    CardDesignModel instance = new CardDesignModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value yields a null model. skipChildren moves past the
    // value if it is an array, so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that was left unconsumed, such as one under an unknown
      // key. After parseField has read an array through to its end, this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CardDesignModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("art".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CardArt> collection1 = new ArrayList<CardArt>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CardArt collection1Item = COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDART__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.setArt(collection1);
      } else {
        instance.setArt((List<CardArt>) null);
      }
    } else if ("customSuppliedUserDesign".equals(fieldName)) {
      // getValueAsBoolean returns false for values it cannot convert, which matches the default
      // when the key is absent.
      instance.setCustomSuppliedUserDesign(jsonParser.getValueAsBoolean());
    } else if ("customSuppliedUserDesignImageName".equals(fieldName)) {
      instance.setCustomSuppliedUserDesignImageName(jsonParser.getValueAsString(null));
    } else if ("cardDesignId".equals(fieldName)) {
      instance.setCardDesignId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("tags".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-string scalars come back as their text, so 5 becomes "5". A JSON null element
          // gives a null entry, which is still added.
          String collection1Item = jsonParser.getValueAsString(null);
          collection1.add(collection1Item);
        }
        instance.setTags(collection1);
      } else {
        instance.setTags((List<String>) null);
      }
    }
  }

  public void serialize(CardDesignModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CardArt> lists = object.getArt();
    if (lists != null) {
      jsonGenerator.writeFieldName("art");
      jsonGenerator.writeStartArray();

      for (CardArt element : lists) {
        if (element != null) {
          COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDART__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("customSuppliedUserDesign", object.isCustomSuppliedUserDesign());
    if (object.getCustomSuppliedUserDesignImageName() != null) {
      jsonGenerator.writeStringField("customSuppliedUserDesignImageName", object.getCustomSuppliedUserDesignImageName());
    }
    jsonGenerator.writeNumberField("cardDesignId", object.getCardDesignId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // Null tags are skipped on output, so the list "a", null is written as an array holding only
    // "a".
    List<String> lists1 = object.getTags();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("tags");
      jsonGenerator.writeStartArray();

      for (String element : lists1) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
