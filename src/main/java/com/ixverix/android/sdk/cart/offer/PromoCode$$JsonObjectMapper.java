/*
 * Reads and writes a PromoCode as a flat JSON object whose thirteen keys are all handled as
 * strings. parse checks for an opening brace, then loops key by key and hands each value to
 * parseField, which matches the key against a fixed list and calls the matching setter; unknown
 * keys are ignored. serialize writes the same keys in a fixed order and leaves out any field that
 * is null. It adds the braces only when writeStartAndEnd is true, so a caller can write these
 * fields into an object it has already opened.
 */
package com.ixverix.android.sdk.cart.offer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PromoCode$$JsonObjectMapper extends JsonMapper<PromoCode> {
  @Override
  public PromoCode parse(JsonParser jsonParser) throws IOException {
    PromoCode instance = new PromoCode();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one before the type check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as an array, is skipped whole and null is returned instead of an
    // empty PromoCode.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key name. If the same key appears twice, the later value wins, because
    // the setter is simply called again.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested object or array left unread, so the loop always resumes at the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PromoCode instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activityCode".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so the number 120 is stored as
      // "120" and true as "true"; JSON null, objects and arrays give null.
      instance.setActivityCode(jsonParser.getValueAsString(null));
    } else if ("currentBalance".equals(fieldName)) {
      instance.setCurrentBalance(jsonParser.getValueAsString(null));
    } else if ("customerDMA".equals(fieldName)) {
      instance.setCustomerDMA(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("outcomeType".equals(fieldName)) {
      instance.setOutcomeType(jsonParser.getValueAsString(null));
    } else if ("pointsToNextReward".equals(fieldName)) {
      instance.setPointsToNextReward(jsonParser.getValueAsString(null));
    } else if ("promoCodeResponse".equals(fieldName)) {
      instance.setPromoCodeResponse(jsonParser.getValueAsString(null));
    } else if ("promoOfferCode".equals(fieldName)) {
      instance.setPromoOfferCode(jsonParser.getValueAsString(null));
    } else if ("promoOfferName".equals(fieldName)) {
      instance.setPromoOfferName(jsonParser.getValueAsString(null));
    } else if ("promoOfferPoints".equals(fieldName)) {
      instance.setPromoOfferPoints(jsonParser.getValueAsString(null));
    } else if ("subcopy".equals(fieldName)) {
      instance.setSubcopy(jsonParser.getValueAsString(null));
    } else if ("totalPointsEarned".equals(fieldName)) {
      instance.setTotalPointsEarned(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PromoCode object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output leaves them
    // null again. A value that was read from a number comes back out as a quoted string.
    if (object.getActivityCode() != null) {
      jsonGenerator.writeStringField("activityCode", object.getActivityCode());
    }
    if (object.getCurrentBalance() != null) {
      jsonGenerator.writeStringField("currentBalance", object.getCurrentBalance());
    }
    if (object.getCustomerDMA() != null) {
      jsonGenerator.writeStringField("customerDMA", object.getCustomerDMA());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getOutcomeType() != null) {
      jsonGenerator.writeStringField("outcomeType", object.getOutcomeType());
    }
    if (object.getPointsToNextReward() != null) {
      jsonGenerator.writeStringField("pointsToNextReward", object.getPointsToNextReward());
    }
    if (object.getPromoCodeResponse() != null) {
      jsonGenerator.writeStringField("promoCodeResponse", object.getPromoCodeResponse());
    }
    if (object.getPromoOfferCode() != null) {
      jsonGenerator.writeStringField("promoOfferCode", object.getPromoOfferCode());
    }
    if (object.getPromoOfferName() != null) {
      jsonGenerator.writeStringField("promoOfferName", object.getPromoOfferName());
    }
    if (object.getPromoOfferPoints() != null) {
      jsonGenerator.writeStringField("promoOfferPoints", object.getPromoOfferPoints());
    }
    if (object.getSubcopy() != null) {
      jsonGenerator.writeStringField("subcopy", object.getSubcopy());
    }
    if (object.getTotalPointsEarned() != null) {
      jsonGenerator.writeStringField("totalPointsEarned", object.getTotalPointsEarned());
    }
    // Closes the object only if this call opened it, which keeps the braces balanced for callers
    // that pass false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
