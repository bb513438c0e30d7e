/*
 * Converts a GiftCard whose three sections each sit under their own key: "forms" goes to the
 * FormSet mapper, "giftCard" to the GiftCardData mapper and "tags" to the TagSet mapper. parse
 * reads the outer object key by key and lets parseField hand the parser, positioned on the
 * section's start token, to the nested mapper. serialize writes each non-null section as a nested
 * object.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GiftCard$$JsonObjectMapper extends JsonMapper<GiftCard> {
  private static final JsonMapper<GiftCardData> GIFT_CARD_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftCardData.class);
  private static final JsonMapper<TagSet> TAG_SET__JSONOBJECTMAPPER = LoganSquare.mapperFor(TagSet.class);
  private static final JsonMapper<FormSet> FORM_SET__JSONOBJECTMAPPER = LoganSquare.mapperFor(FormSet.class);
  @Override
  public GiftCard parse(JsonParser jsonParser) throws IOException {
    GiftCard instance = new GiftCard();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // A non-object value yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper returns, the parser sits on the section's closing brace, so
      // skipChildren does nothing and the loop moves to the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GiftCard instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("forms".equals(fieldName)) {
      // The FormSet mapper returns null for a null or non-object value, which clears this section.
      instance.setFormSet(FORM_SET__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("giftCard".equals(fieldName)) {
      instance.setGiftCardData(GIFT_CARD_DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("tags".equals(fieldName)) {
      instance.setTagSet(TAG_SET__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GiftCard object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    if (object.getFormSet() != null) {
      // The name comes first, then the nested mapper opens and closes the object itself because it
      // is passed true.
      jsonGenerator.writeFieldName("forms");
      FORM_SET__JSONOBJECTMAPPER.serialize(object.getFormSet(), jsonGenerator, true);
    }
    if (object.getGiftCardData() != null) {
      jsonGenerator.writeFieldName("giftCard");
      GIFT_CARD_DATA__JSONOBJECTMAPPER.serialize(object.getGiftCardData(), jsonGenerator, true);
    }
    if (object.getTagSet() != null) {
      jsonGenerator.writeFieldName("tags");
      TAG_SET__JSONOBJECTMAPPER.serialize(object.getTagSet(), jsonGenerator, true);
    }
    if (writeStartAndEnd)jsonGenerator.writeEndObject();
  }
}
