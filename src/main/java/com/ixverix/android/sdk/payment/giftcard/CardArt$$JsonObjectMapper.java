/*
 * Reads and writes CardArt as a JSON object. parse walks the object's keys and passes each value
 * to parseField. parseField sets scalar properties directly, builds the images list element by
 * element through the Image mapper, and hands the qrCode object to the CardQrCode mapper.
 * serialize mirrors this. It writes string and object properties only when they are non-null and
 * always writes giftCardArtId. Nested values go through the same two mappers, so the nested JSON
 * has the shape parse expects.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CardArt$$JsonObjectMapper extends JsonMapper<CardArt> {

  /**
   * Both nested mappers are looked up once when the class loads and are reused for every call.
   */
  private static final JsonMapper<CardQrCode> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDQRCODE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardQrCode.class);
  private static final JsonMapper<Image> COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  public CardArt parse(JsonParser jsonParser) throws IOException {
    CardArt instance = new CardArt();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField consume it.
    // skipChildren then steps past any object or array that parseField left unread, so a nested
    // value under an unknown key does not derail the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CardArt instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("giftCardArtId".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value is not numeric, which is the same result as
      // an absent key.
      instance.setGiftCardArtId(jsonParser.getValueAsInt());
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("images".equals(fieldName)) {
      // Any value other than an array, JSON null included, sets images to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> collection1 = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The parser already sits on the element's first token. A non-object element comes back
          // null from the Image mapper and is still added, so list positions match the array.
          Image collection1Item = COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.setImages(collection1);
      } else {
        instance.setImages((List<Image>) null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("qrCode".equals(fieldName)) {
      instance.setQrCode(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDQRCODE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("thumbUrl".equals(fieldName)) {
      instance.setThumbUrl(jsonParser.getValueAsString(null));
    } else if ("thumbUrl3x".equals(fieldName)) {
      instance.setThumbUrl3x(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(CardArt object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    jsonGenerator.writeNumberField("giftCardArtId", object.getGiftCardArtId());
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    List<Image> lists = object.getImages();
    if (lists != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();

      for (Image element : lists) {
        // Null elements are dropped, so a list of one image and one null is written as a
        // one-element array.
        if (element != null) {
          COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getQrCode() != null) {
      jsonGenerator.writeFieldName("qrCode");
      COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDQRCODE__JSONOBJECTMAPPER.serialize(object.getQrCode(), jsonGenerator, true);
    }
    if (object.getThumbUrl() != null) {
      jsonGenerator.writeStringField("thumbUrl", object.getThumbUrl());
    }
    if (object.getThumbUrl3x() != null) {
      jsonGenerator.writeStringField("thumbUrl3x", object.getThumbUrl3x());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
