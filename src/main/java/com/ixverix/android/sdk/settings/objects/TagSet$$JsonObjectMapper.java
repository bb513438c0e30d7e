package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes TagSet; keys other than "data" and "paging" are skipped.
 */
public final class TagSet$$JsonObjectMapper extends JsonMapper<TagSet> {
  @Override
  public TagSet parse(JsonParser jsonParser) throws IOException {
    TagSet instance = new TagSet();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // A non-object value is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TagSet instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setTags(collection1);
      } else {
        instance.setTags((List<String>)null);
      }
    } else if ("paging".equals(fieldName)) {
      instance.setPaging(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TagSet object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    List<String> lista = object.getTags();
    if (lista != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (String tag : lista) {
        if (tag != null) {
          jsonGenerator.writeString(tag);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPaging() != null) {
      jsonGenerator.writeStringField("paging", object.getPaging());
    }
    if (writeStartAndEnd)jsonGenerator.writeEndObject();
  }
}
