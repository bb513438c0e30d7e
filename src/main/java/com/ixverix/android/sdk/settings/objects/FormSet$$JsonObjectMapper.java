/*
 * Reads and writes a FormSet: the "data" key carries an array of Form objects handled by the Form
 * mapper, and "paging" carries a string. parse loops over the object's keys and lets parseField
 * fill the matching property. serialize writes the array and paging only when they are non-null.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FormSet$$JsonObjectMapper extends JsonMapper<FormSet> {
  private static final JsonMapper<Form> FORM__JSONOBJECTMAPPER = LoganSquare.mapperFor(Form.class);
  @Override
  public FormSet parse(JsonParser jsonParser) throws IOException {
    FormSet instance = new FormSet();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // Non-object input such as null returns null rather than an empty set.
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
  public void parseField(FormSet instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Form> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own start token, and a null element yields a null
          // entry.
          collection1.add(FORM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setForms(collection1);
      } else {
        // A null or non-array "data" leaves the forms list null.
        instance.setForms((List<Form>)null);
      }
    } else if ("paging".equals(fieldName)) {
      // A numeric or boolean paging value is kept as its text, and JSON null gives null.
      instance.setPaging(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FormSet object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    List<Form> lista = object.getForms();
    if (lista != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Form form1 : lista) {
        // Null forms are not written, so the output array can be shorter than the list.
        if (form1 != null) {
          FORM__JSONOBJECTMAPPER.serialize(form1, jsonGenerator, true);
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
