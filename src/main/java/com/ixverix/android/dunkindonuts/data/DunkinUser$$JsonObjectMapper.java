/*
 * Reads and writes DunkinUser as a JSON object through LoganSquare. Five keys belong to
 * DunkinUser, and all others go to the User mapper, so one flat object carries both. Parsing walks
 * the object key by key through parseField. Serializing writes the five keys first and then the
 * User fields into the same object.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.user.User;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DunkinUser$$JsonObjectMapper extends JsonMapper<DunkinUser> {

  private static final JsonMapper<User> parentObjectMapper = LoganSquare.mapperFor(User.class);
  private static final JsonMapper<MFAVerification> COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_MFAVERIFICATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(MFAVerification.class);

  @Override
  public DunkinUser parse(JsonParser jsonParser) throws IOException {
    DunkinUser instance = new DunkinUser();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, steps onto its value and hands both to parseField. skipChildren
    // then skips any object or array value that parseField left unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DunkinUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hasAcceptedTermsAndConditions".equals(fieldName)) {
      instance.setHasAcceptedTC(jsonParser.getValueAsBoolean());
      return;
    }
    if ("loyaltyId".equals(fieldName)) {
      instance.setLoyaltyId(jsonParser.getValueAsString(null));
      return;
    }
    if ("mfaVerification".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, for example
      // "mfaVerification": null, so the field is cleared.
      instance.setMfaVerification(COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_MFAVERIFICATION__JSONOBJECTMAPPER.parse(jsonParser));
      return;
    }
    if ("phoneVerified".equals(fieldName)) {
      instance.setPhoneVerified(jsonParser.getValueAsBoolean());
      return;
    }
    if ("registrationCode".equals(fieldName)) {
      // The JSON key "registrationCode" fills promoCode. setPromoCode ignores null or empty
      // strings, so a JSON null or "" leaves the previous code and the edit flag as they were.
      instance.setPromoCode(jsonParser.getValueAsString(null));
      return;
    }
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(DunkinUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both booleans are always written, false included. The string and object keys are left out
    // when null.
    jsonGenerator.writeBooleanField("hasAcceptedTermsAndConditions", object.getHasAcceptedTC());
    if (object.getLoyaltyId() != null) {
      jsonGenerator.writeStringField("loyaltyId", object.getLoyaltyId());
    }
    if (object.getMfaVerification() != null) {
      jsonGenerator.writeFieldName("mfaVerification");
      COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_MFAVERIFICATION__JSONOBJECTMAPPER.serialize(object.getMfaVerification(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("phoneVerified", object.isPhoneVerified());
    if (object.getPromoCode() != null) {
      jsonGenerator.writeStringField("registrationCode", object.getPromoCode());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
