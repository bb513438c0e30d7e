/*
 * Converts FavoriteOrderData to and from JSON with streaming Jackson calls under LoganSquare's
 * JsonMapper contract. parse checks that the current token opens an object, then hands each field
 * to parseField. parseField turns arrays into image lists or int arrays and passes the names
 * object to a nested mapper. serialize writes the same keys back and leaves out null fields.
 */
package com.ixverix.android.sdk.settings.favoriteorders;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FavoriteOrderData$$JsonObjectMapper extends JsonMapper<FavoriteOrderData> {
  /**
   * Both nested mappers are looked up once through LoganSquare.mapperFor when the class loads, and
   * every parse and serialize call reuses them.
   */
  private static final JsonMapper<FavoriteOrderImage> COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_FAVORITEORDERIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FavoriteOrderImage.class);

  private static final JsonMapper<Names> COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_NAMES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Names.class);

  @Override
  public FavoriteOrderData parse(JsonParser jsonParser) throws IOException {
    FavoriteOrderData instance = new FavoriteOrderData();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token of
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as an array or a number, is skipped and yields null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads a key, moves onto its value and lets parseField consume it. skipChildren
    // then passes over an unrecognised object or array value; after a handled array the parser
    // rests on END_ARRAY, so the skip does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FavoriteOrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON array becomes a new list, with each element parsed by the image mapper and added as
    // returned. Any other value, JSON null included, sets the field to null.
    if ("backgroundData".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<FavoriteOrderImage> collection1 = new java.util.ArrayList<FavoriteOrderImage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FavoriteOrderImage _item;
          _item = COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_FAVORITEORDERIMAGE__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(_item);
        }
        instance.setBackgroundData(collection1);
      } else {
        instance.setBackgroundData(null);
      }
    } else if ("bgImages".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer _item;
          // Jackson's getValueAsInt coerces each element, so ["3", "x"] becomes 3 and 0 instead of
          // failing.
          _item = jsonParser.getValueAsInt();

          collection1.add(_item);
        }
        // The array's length is known only after reading, so values are collected into a boxed
        // list first and then copied into the int[] that the setter takes.
        int[] array1 = new int[collection1.size()];
        int index1 = 0;
        for (int item1 : collection1) {
          array1[index1] = item1;
          index1++;
        }
        instance.setBgImages(array1);
      } else {
        instance.setBgImages(null);
      }
    } else if ("iconData".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<FavoriteOrderImage> collection1 = new java.util.ArrayList<FavoriteOrderImage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FavoriteOrderImage _item;
          _item = COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_FAVORITEORDERIMAGE__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(_item);
        }
        instance.setIconData(collection1);
      } else {
        instance.setIconData((List<FavoriteOrderImage>) null);
      }
    } else if ("iconIamges".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer _item;
          _item = jsonParser.getValueAsInt();

          collection1.add(_item);
        }
        int[] array1 = new int[collection1.size()];
        int index1 = 0;
        for (int item1 : collection1) {
          array1[index1] = item1;
          index1++;
        }
        instance.setIconImages(array1);
      } else {
        instance.setIconImages((int[]) null);
      }
    } else if ("names".equals(fieldName)) {
      // The names value goes straight to the nested mapper, which decides what a non-object value
      // produces.
      instance.setNames(COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_NAMES__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(FavoriteOrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out entirely, so parsing the output leaves that field at its default of
    // null.
    if (object.getBackgroundData() != null) {
      List<FavoriteOrderImage> lista = object.getBackgroundData();
      jsonGenerator.writeFieldName("backgroundData");
      jsonGenerator.writeStartArray();
      for (FavoriteOrderImage favoriteorderimage : lista) {
        // Null elements are dropped, so a three-element list holding one null is written as a
        // two-element array.
        if (favoriteorderimage != null) {
          COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_FAVORITEORDERIMAGE__JSONOBJECTMAPPER.serialize(favoriteorderimage, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getBgImages() != null) {
      int[] lista = object.getBgImages();
      jsonGenerator.writeFieldName("bgImages");
      jsonGenerator.writeStartArray();
      for (int v : lista) {
        jsonGenerator.writeNumber(v);
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getIconData() != null) {
      List<FavoriteOrderImage> lista = object.getIconData();
      jsonGenerator.writeFieldName("iconData");
      jsonGenerator.writeStartArray();
      for (FavoriteOrderImage favoriteorderimage : lista) {
        if (favoriteorderimage != null) {
          COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_FAVORITEORDERIMAGE__JSONOBJECTMAPPER.serialize(favoriteorderimage, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getIconImages() != null) {
      int[] lista = object.getIconImages();
      jsonGenerator.writeFieldName("iconIamges");
      jsonGenerator.writeStartArray();
      for (int v : lista) {
        jsonGenerator.writeNumber(v);
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getNames() != null) {
      jsonGenerator.writeFieldName("names");
      // The nested object is written with its own braces because it forms the value of the "names"
      // key.
      COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_NAMES__JSONOBJECTMAPPER.serialize(object.getNames(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
