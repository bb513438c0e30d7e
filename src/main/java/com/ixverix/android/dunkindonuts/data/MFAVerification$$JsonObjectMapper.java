/*
 * Maps MFAVerification to and from JSON for LoganSquare. parse creates an empty instance, walks
 * one JSON object and lets parseField set the seven known properties (three flags and four
 * strings) by exact key match; unknown keys are skipped. serialize always writes the three flags
 * and writes each string only when it is non-null.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MFAVerification$$JsonObjectMapper extends JsonMapper<MFAVerification> {
  @Override
  public MFAVerification parse(JsonParser jsonParser) throws IOException {
    MFAVerification instance = new MFAVerification();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for input that is not an object, after skipping an array's contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any object or array value left unread, so the next call to nextToken lands on a
      // field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MFAVerification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deviceId".equals(fieldName)) {
      instance.setDeviceId(jsonParser.getValueAsString(null));
    } else if ("emailVerified".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null and for values it cannot read as a boolean; a
      // number counts as true when it is non-zero.
      instance.setEmailVerified(jsonParser.getValueAsBoolean());
    } else if ("phoneVerified".equals(fieldName)) {
      instance.setPhoneVerified(jsonParser.getValueAsBoolean());
    } else if ("sessionId".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString(null));
    } else if ("trustedDevice".equals(fieldName)) {
      instance.setTrustedDevice(jsonParser.getValueAsBoolean());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("verificationMode".equals(fieldName)) {
      instance.setVerificationMode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MFAVerification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // A false writeStartAndEnd lets a caller write these fields inside its own open object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDeviceId() != null) {
      jsonGenerator.writeStringField("deviceId", object.getDeviceId());
    }
    // The flags are primitives, so a flag that was absent from the parsed input is written back as
    // false.
    jsonGenerator.writeBooleanField("emailVerified", object.isEmailVerified());
    jsonGenerator.writeBooleanField("phoneVerified", object.isPhoneVerified());
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("sessionId", object.getSessionId());
    }
    jsonGenerator.writeBooleanField("trustedDevice", object.isTrustedDevice());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getVerificationMode() != null) {
      jsonGenerator.writeStringField("verificationMode", object.getVerificationMode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
