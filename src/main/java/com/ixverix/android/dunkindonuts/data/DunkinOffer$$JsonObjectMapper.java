/*
 * Maps DunkinOffer to and from JSON by adding the imageIcons list on top of the existing Offer
 * mapper. parseField handles imageIcons itself and passes every other key to the parent mapper.
 * serialize writes the icon array and then lets the parent write its fields into the same object.
 * Both helper mappers are looked up once, when the class loads.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.data.Image;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DunkinOffer$$JsonObjectMapper extends JsonMapper<DunkinOffer> {
  private static final JsonMapper<Offer> parentObjectMapper = LoganSquare.mapperFor(Offer.class);
  private static final JsonMapper<Image> COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  @Override
  public DunkinOffer parse(JsonParser jp) throws IOException {
    DunkinOffer object = new DunkinOffer();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DunkinOffer object, String fieldName, JsonParser jp) throws IOException {
    if ("imageIcons".equals(fieldName)) {
      // Any non-array value, including JSON null, sets the list to null rather than to an empty
      // list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> value = new ArrayList<Image>();
        // nextToken places the parser on each element's first token, so the Image mapper's parse
        // starts from an element that is already current.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          Image item = COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jp);
          value.add(item);
        }
        object.setImageIcons(value);
      } else {
        object.setImageIcons((List<Image>) null);
      }
    } else {
      // Keys not handled here, including unknown ones, are left to the Offer mapping.
      parentObjectMapper.parseField(object, fieldName, jp);
    }
  }

  @Override
  public void serialize(DunkinOffer object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    List<Image> lslistImageIcons = object.getImageIcons();
    if (lslistImageIcons != null) {
      jgen.writeFieldName("imageIcons");
      jgen.writeStartArray();

      // Null entries are skipped, so the written array can be shorter than the list.
      for (Image lslistImageIconsElement : lslistImageIcons) {
        if (lslistImageIconsElement != null) {
          COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(lslistImageIconsElement, jgen, true);
        }
      }
      jgen.writeEndArray();
    }

    // false makes the parent write only its fields, with no extra braces, inside the object opened
    // above. The icon array therefore comes before the inherited fields.
    parentObjectMapper.serialize(object, jgen, false);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
