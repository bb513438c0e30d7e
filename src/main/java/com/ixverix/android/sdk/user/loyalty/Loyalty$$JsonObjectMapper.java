/*
 * Converts Loyalty objects to and from JSON using the LoganSquare JsonMapper contract over a
 * Jackson streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField matches the key against a fixed set of names and calls the
 * matching Loyalty setter, sending each element of the loyaltyTransactions array to the
 * LoyaltyTransaction mapper. serialize writes the same keys back in a fixed order and skips null
 * values. The only shared state is the static transaction mapper, looked up once when the class
 * loads.
 */
package com.ixverix.android.sdk.user.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Loyalty$$JsonObjectMapper extends JsonMapper<Loyalty> {
  /**
   * Fetched once at class load and reused for each array element in both parseField and serialize.
   */
  private static final JsonMapper<LoyaltyTransaction> LOYALTY_TRANSACTION_MAPPER = LoganSquare.mapperFor(LoyaltyTransaction.class);

  @Override
  public Loyalty parse(JsonParser jsonParser) throws IOException {
    Loyalty instance = new Loyalty();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser already on an object start, as for a nested value, is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including a JSON null, yields null. skipChildren moves past
    // an array so the parser ends after the whole value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, steps to its value and lets parseField consume what it wants.
    // skipChildren then jumps over any object or array left unread, such as one under an unknown
    // key. Unknown keys are ignored, and a repeated key overwrites the earlier value because its
    // setter runs again.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Loyalty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lifetimePoints".equals(fieldName)) {
      // Numeric keys keep JSON null as null rather than 0. Any other token goes through
      // getValueAsInt, so a non-numeric value such as an object reads as 0.
      instance.setLifetimePoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("clubDunkinEvent".equals(fieldName)) {
      instance.setClubDunkinEvent(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("loyaltyEnrollmentDate".equals(fieldName)) {
      instance.setLoyaltyEnrollmentDate(jsonParser.getValueAsString(null));
    } else if ("resetVisitsEvent".equals(fieldName)) {
      instance.setResetVisitsEvent(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("loyaltyStatus".equals(fieldName)) {
      instance.setLoyaltyStatus(jsonParser.getValueAsString(null));
    } else if ("loyaltyTransactions".equals(fieldName)) {
      // Example: [{"amount":5}, null] gives a two-element list whose second entry is null, because
      // the element mapper returns null for a non-object. A JSON null or any non-array value
      // stores null, not an empty list. The loop leaves the parser on END_ARRAY, so the
      // skipChildren in parse does nothing here.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LoyaltyTransaction> collection = new ArrayList<LoyaltyTransaction>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(LOYALTY_TRANSACTION_MAPPER.parse(jsonParser));
        }
        instance.setLoyaltyTransactions(collection);
      } else {
        instance.setLoyaltyTransactions((ArrayList) null);
      }
    } else if ("pendingPoints".equals(fieldName)) {
      instance.setPendingPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("pointBalance".equals(fieldName)) {
      instance.setPointBalance(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("pointsToNextReward".equals(fieldName)) {
      instance.setPointsToNextReward(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("qualifiedVisits".equals(fieldName)) {
      instance.setQualifiedVisits(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("tier".equals(fieldName)) {
      instance.setTier(jsonParser.getValueAsString(null));
    } else if ("tierExpirationDate".equals(fieldName)) {
      instance.setTierExpirationDate(jsonParser.getValueAsString(null));
    } else if ("expiringPoints".equals(fieldName)) {
      instance.setExpiringPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("expirationDate".equals(fieldName)) {
      instance.setExpirationDate(jsonParser.getValueAsString(null));
    } else if ("isTierExtended".equals(fieldName)) {
      instance.setIsTierExtended(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("tierUpgradedEvent".equals(fieldName)) {
      instance.setTierUpgradedEvent(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("isBoostEnabled".equals(fieldName)) {
      instance.setBoostEnabled(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("boostNotified".equals(fieldName)) {
      instance.setBoostNotified(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
  }

  @Override
  public void serialize(Loyalty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, so a caller that already opened an object can add
    // these keys to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLifetimePoints() != null) {
      jsonGenerator.writeNumberField("lifetimePoints", object.getLifetimePoints());
    }
    if (object.getClubDunkinEvent() != null) {
      jsonGenerator.writeBooleanField("clubDunkinEvent", object.getClubDunkinEvent());
    }
    if (object.getLoyaltyEnrollmentDate() != null) {
      jsonGenerator.writeStringField("loyaltyEnrollmentDate", object.getLoyaltyEnrollmentDate());
    }
    if (object.getResetVisitsEvent() != null) {
      jsonGenerator.writeBooleanField("resetVisitsEvent", object.getResetVisitsEvent());
    }
    if (object.getLoyaltyStatus() != null) {
      jsonGenerator.writeStringField("loyaltyStatus", object.getLoyaltyStatus());
    }


    // Null entries are dropped, so a list of [t, null] serializes as a one-element array. An empty
    // list still writes an empty array, while a null list omits the key.
    List<LoyaltyTransaction> lslist = object.getLoyaltyTransactions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("loyaltyTransactions");
      jsonGenerator.writeStartArray();
      for (LoyaltyTransaction lslistItem : lslist) {
        if (lslistItem != null) {
          LOYALTY_TRANSACTION_MAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getPendingPoints() != null) {
      jsonGenerator.writeNumberField("pendingPoints", object.getPendingPoints());
    }
    if (object.getPointBalance() != null) {
      jsonGenerator.writeNumberField("pointBalance", object.getPointBalance());
    }
    if (object.getPointsToNextReward() != null) {
      jsonGenerator.writeNumberField("pointsToNextReward", object.getPointsToNextReward());
    }
    if (object.getQualifiedVisits() != null) {
      jsonGenerator.writeNumberField("qualifiedVisits", object.getQualifiedVisits());
    }
    if (object.getTier() != null) {
      jsonGenerator.writeStringField("tier", object.getTier());
    }
    if (object.getTierExpirationDate() != null) {
      jsonGenerator.writeStringField("tierExpirationDate", object.getTierExpirationDate());
    }
    if (object.getExpiringPoints() != null) {
      jsonGenerator.writeNumberField("expiringPoints", object.getExpiringPoints());
    }
    if (object.getExpirationDate() != null) {
      jsonGenerator.writeStringField("expirationDate", object.getExpirationDate());
    }
    if (object.getIsTierExtended() != null) {
      jsonGenerator.writeBooleanField("isTierExtended", object.getIsTierExtended());
    }
    if (object.getTierUpgradedEvent() != null) {
      jsonGenerator.writeBooleanField("tierUpgradedEvent", object.getTierUpgradedEvent());
    }
    // Unlike the other Boolean keys, this reads the primitive isBoostEnabled, so the key is only
    // ever written as true. A stored false and a stored null both omit it, and parsing the output
    // back gives null there.
    if (object.isBoostEnabled()) {
      jsonGenerator.writeBooleanField("isBoostEnabled", true);
    }
    if (object.getBoostNotified() != null) {
      jsonGenerator.writeBooleanField("boostNotified", object.getBoostNotified());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
