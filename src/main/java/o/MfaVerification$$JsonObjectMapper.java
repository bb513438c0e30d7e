package o;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MfaVerification$$JsonObjectMapper extends JsonMapper<MfaVerification> {

  /**
   * A non-object value gives null, and unknown keys are skipped.
   */
  public MfaVerification parse(JsonParser jsonParser) throws IOException {
    MfaVerification instance = new MfaVerification();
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

  public void parseField(MfaVerification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("verificationId".equals(fieldName)) {
      instance.setVerificationId(jsonParser.getValueAsString(null));
    } else if ("verificationCode".equals(fieldName)) {
      instance.setVerificationCode(jsonParser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      instance.setToken(jsonParser.getValueAsString(null));
    } else if ("sessionId".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString(null));
    } else if ("isPhoneVerified".equals(fieldName)) {
      instance.setPhoneVerified(jsonParser.getValueAsBoolean());
    } else if ("isEmailVerified".equals(fieldName)) {
      instance.setEmailVerified(jsonParser.getValueAsBoolean());
    } else if ("isVerified".equals(fieldName)) {
      instance.setVerified(jsonParser.getValueAsBoolean());
    }
  }

  public void serialize(MfaVerification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getVerificationId() != null) {
      jsonGenerator.writeStringField("verificationId", object.getVerificationId());
    }
    if (object.getVerificationCode() != null) {
      jsonGenerator.writeStringField("verificationCode", object.getVerificationCode());
    }
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("sessionId", object.getSessionId());
    }
    jsonGenerator.writeBooleanField("isPhoneVerified", object.isPhoneVerified());
    jsonGenerator.writeBooleanField("isEmailVerified", object.isEmailVerified());
    jsonGenerator.writeBooleanField("isVerified", object.isVerified());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
