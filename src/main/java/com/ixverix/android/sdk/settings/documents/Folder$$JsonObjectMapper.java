/*
 * Turns a JSON object with a data array of documents and a paging string into a Folder, and back.
 * parseField builds a fresh list by passing each array element to the shared Document mapper.
 * serialize writes that list under data, each document in its own braces, and adds paging when it
 * is set.
 */
package com.ixverix.android.sdk.settings.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class Folder$$JsonObjectMapper extends JsonMapper<Folder> {
  private static final JsonMapper<Document> DOCUMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Document.class);

  @Override
  public Folder parse(JsonParser jsonParser) throws IOException {
    Folder instance = new Folder();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(Folder object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only a real array builds a list; a JSON null or any other value under data stores null
      // rather than an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<Document> collection1 = new ArrayList<Document>();
        // Each Document parse leaves the parser on the element's last token, so nextToken moves to
        // the next element or to the closing bracket. An element that is not an object is added as
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Document item1;
          item1 = DOCUMENT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.setDocuments(collection1);
      } else {
        object.setDocuments(null);
      }
    }
    else if ("paging".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setPaging(tempParsed);
    }
  }

  public void serialize(Folder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<Document> lslist1 = object.getDocuments();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Document lslistitem1 : lslist1) {
        // Null entries, such as those that non-object elements produce on parse, are left out, so
        // a data array [null, {...}] serializes with one element.
        if (lslistitem1 != null) {
          DOCUMENT__JSONOBJECTMAPPER.serialize(lslistitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPaging() != null) {
      jsonGenerator.writeStringField("paging", object.getPaging());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
