/*
 * Converts Offer objects to and from JSON for LoganSquare, using a Jackson streaming parser and
 * generator one key at a time. parse checks that the input starts an object and creates an empty
 * Offer. It then hands each key and its value token to parseField, which matches the key against a
 * fixed set of names and calls the matching setter; unknown keys change nothing and their nested
 * content is skipped. serialize writes the same keys back, leaving out null strings and boxed
 * numbers while always writing primitive numbers and booleans. Dates go through two shared
 * converter instances, and the images list goes through the Image mapper one element at a time.
 */
package com.ixverix.android.sdk.cart.offer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.DateTimeTypeConverter;
import common.DateTypeConverter;

public final class Offer$$JsonObjectMapper extends JsonMapper<Offer> {
    /**
     * Converter used only for optInDate; it is created once at class load and shared by every
     * parse and serialize call.
     */
    protected static final DateTimeTypeConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER = new DateTimeTypeConverter();
    /**
     * Used for endDate and startDate, while optInDate goes through the other converter; swapping
     * them changes how those keys are read and written.
     */
    protected static final DateTypeConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETYPECONVERTER = new DateTypeConverter();
    /**
     * Image mapper looked up once from LoganSquare when this class loads, and used for each
     * element of the images array in both directions.
     */
    private static final JsonMapper<Image> COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

    @Override
    public Offer parse(JsonParser jsonParser) throws IOException {
        // The Offer is created before the token check, so its field defaults, such as the amount
        // sentinel, hold for any key the input leaves out.
        Offer instance = new Offer();
        // A fresh parser has no current token yet, so advancing once puts it on the first token; a
        // parser a caller has already positioned, for example on an array element, is left where
        // it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object start, such as a JSON null or a bare string, is skipped
        // along with any children and yields null instead of an empty Offer.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name, and the loop ends at the object's closing brace.
        // Duplicate keys are applied in order, and every setter is a plain assignment, so the last
        // value wins.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to sit.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For an unknown key whose value is an object or array, this skips to its end so that
            // the next nextToken lands on the following key. After a scalar, or after a fully read
            // images array that ends on its closing bracket, it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Offer offer, String fieldName, JsonParser jsonParser) throws IOException {
        // Raw list shared by the images branch; it ends up either a new ArrayList or null.
        List list;
        if ("amount".equals(fieldName)) {
            // A JSON null here sets 0.0, not the unset sentinel the Offer starts with.
            offer.setAmount(jsonParser.getValueAsDouble());
        } else if ("isAutomated".equals(fieldName)) {
            offer.setAutomated(jsonParser.getValueAsBoolean());
        } else if ("categoryCode".equals(fieldName)) {
            offer.setCategoryCode(jsonParser.getValueAsString(null));
        } else if ("categoryName".equals(fieldName)) {
            offer.setCategoryName(jsonParser.getValueAsString(null));
        } else if ("categoryPoints".equals(fieldName)) {
            // Boxed field: an explicit JSON null keeps the value null, and any other token is
            // converted with getValueAsInt, so the string "12" gives 12 and a non-numeric string
            // gives 0.
            offer.setCategoryPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("completed".equals(fieldName)) {
            offer.setCompleted(jsonParser.getValueAsDouble());
        } else if ("ctaText".equals(fieldName)) {
            offer.setCtaText(jsonParser.getValueAsString(null));
        } else if ("daypartEnd".equals(fieldName)) {
            offer.setDaypartEnd(jsonParser.getValueAsString(null));
        } else if ("daypartStart".equals(fieldName)) {
            offer.setDaypartStart(jsonParser.getValueAsString(null));
        } else if ("description".equals(fieldName)) {
            offer.setDescription(jsonParser.getValueAsString(null));
        } else if ("destinationUrl".equals(fieldName)) {
            offer.setDestinationUrl(jsonParser.getValueAsString(null));
        } else if ("eligible".equals(fieldName)) {
            offer.setEligible(jsonParser.getValueAsBoolean());
        } else if ("endDate".equals(fieldName)) {
            // endDate is read only under this key, and its conversion follows the Date converter's
            // rules.
            offer.setEndDate(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETYPECONVERTER.parse(jsonParser));
        } else if ("externalRedemptionCode".equals(fieldName)) {
            offer.setExternalRedemptionCode(jsonParser.getValueAsString(null));
        } else if ("finePrint".equals(fieldName)) {
            offer.setFinePrint(jsonParser.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            offer.setId(jsonParser.getValueAsString(null));
        } else if ("imageUrl".equals(fieldName)) {
            offer.setImageUrl(jsonParser.getValueAsString(null));
        } else if ("images".equals(fieldName)) {
            // Only an array becomes a list; a JSON null or any other value sets images to null,
            // replacing any earlier list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                // Each nextToken places the parser on an element's first token for the Image
                // mapper, and the loop stops at the closing bracket, so an empty array [] yields
                // an empty list rather than null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The Image mapper's result is added as it is, so any null it returns goes
                    // into the list too.
                    list.add(COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
                }
            } else {
                list = null;
            }
            offer.setImages(list);
        } else if ("isApplied".equals(fieldName)) {
            offer.setApplied(jsonParser.getValueAsBoolean());
        } else if ("isEndingSoon".equals(fieldName)) {
            // Kept tri-state: a JSON null stays null, and true or false go through
            // getValueAsBoolean.
            offer.setEndingSoon(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
        } else if ("longFinePrint".equals(fieldName)) {
            offer.setLongFinePrint(jsonParser.getValueAsString(null));
        } else if ("maxUses".equals(fieldName)) {
            // Primitive int: a missing key keeps the field default of 0, and a JSON null also
            // gives 0.
            offer.setMaxUses(jsonParser.getValueAsInt());
        } else if ("name".equals(fieldName)) {
            offer.setName(jsonParser.getValueAsString(null));
        } else if ("offerCode".equals(fieldName)) {
            offer.setOfferCode(jsonParser.getValueAsString(null));
        } else if ("offerType".equals(fieldName)) {
            offer.setOfferType(jsonParser.getValueAsString(null));
        } else if ("optInDate".equals(fieldName)) {
            // optInDate is the only date read with the date-time converter.
            offer.setOptInDate(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(jsonParser));
        } else if ("optInRequired".equals(fieldName)) {
            offer.setOptInRequired(jsonParser.getValueAsBoolean());
        } else if ("outComeValue".equals(fieldName)) {
            offer.setOutComeValue(jsonParser.getValueAsString(null));
        } else if ("outcomeType".equals(fieldName)) {
            offer.setOutcomeType(jsonParser.getValueAsString(null));
        } else if ("plu".equals(fieldName)) {
            offer.setPlu(jsonParser.getValueAsString(null));
        } else if ("posDiscountId".equals(fieldName)) {
            offer.setPosDiscountId(jsonParser.getValueAsString(null));
        } else if ("purseId".equals(fieldName)) {
            offer.setPurseId(jsonParser.getValueAsString(null));
        } else if ("qualifyingItemExists".equals(fieldName)) {
            offer.setQualifyingItemExists(jsonParser.getValueAsBoolean());
        } else if ("reason".equals(fieldName)) {
            offer.setReason(jsonParser.getValueAsString(null));
        } else if ("reasonCode".equals(fieldName)) {
            offer.setReasonCode(jsonParser.getValueAsString(null));
        } else if ("redeemableNow".equals(fieldName)) {
            // The JSON key redeemableNow feeds the field named redeemable.
            offer.setRedeemable(jsonParser.getValueAsBoolean());
        } else if ("redemptionCode".equals(fieldName)) {
            offer.setRedemptionCode(jsonParser.getValueAsString(null));
        } else if ("redemptionType".equals(fieldName)) {
            offer.setRedemptionType(jsonParser.getValueAsString(null));
        } else if ("remainingPoints".equals(fieldName)) {
            offer.setRemainingPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("startDate".equals(fieldName)) {
            offer.setStartDate(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETYPECONVERTER.parse(jsonParser));
        } else if ("status".equals(fieldName)) {
            offer.setStatus(jsonParser.getValueAsString(null));
        } else if ("subtitle".equals(fieldName)) {
            offer.setSubtitle(jsonParser.getValueAsString(null));
        } else if ("sysOfferId".equals(fieldName)) {
            offer.setSysOfferId(jsonParser.getValueAsString(null));
        } else if ("targetedOffer".equals(fieldName)) {
            offer.setTargetedOffer(jsonParser.getValueAsBoolean());
        } else if ("terms".equals(fieldName)) {
            offer.setTerms(jsonParser.getValueAsString(null));
        } else if ("threshold".equals(fieldName)) {
            offer.setThreshold(jsonParser.getValueAsInt());
        } else if ("thumbUrl".equals(fieldName)) {
            offer.setThumbUrl(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            offer.setTitle(jsonParser.getValueAsString(null));
        } else if ("totalOfferValue".equals(fieldName)) {
            // As with amount, a JSON null here sets 0.0 rather than the unset sentinel, so
            // getMaxAmount treats it as a real value.
            offer.setTotalOfferValue(jsonParser.getValueAsDouble());
        } else if ("totalUses".equals(fieldName)) {
            offer.setTotalUses(jsonParser.getValueAsInt());
        } else if ("trackerOutCome".equals(fieldName)) {
            offer.setTrackerOutCome(jsonParser.getValueAsString(null));
        } else if ("trackerType".equals(fieldName)) {
            offer.setTrackerType(jsonParser.getValueAsString(null));
        } else if ("transactionId".equals(fieldName)) {
            offer.setTransactionId(jsonParser.getValueAsString(null));
        } else if ("type".equals(fieldName)) {
            offer.setType(jsonParser.getValueAsString(null));
        } else if ("usedPoints".equals(fieldName)) {
            offer.setUsedPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("userTier".equals(fieldName)) {
            offer.setUserTier(jsonParser.getValueAsString(null));
        } else if ("usesRemaining".equals(fieldName)) {
            offer.setUsesRemaining(jsonParser.getValueAsInt());
        } else if ("viewed".equals(fieldName)) {
            // This mapper ignores keys not listed in this chain, including those Offer maps only
            // through Gson annotations, such as offerId or points.
            offer.setViewed(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(Offer offer, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Written raw, as parse feeds it back into setAmount(). An unset value goes out as
        // -2.147483648E9, which parses back to the sentinel.
        jsonGenerator.writeNumberField("amount", offer.getAmount());
        // Booleans are written even when false, so the output always carries every primitive key.
        jsonGenerator.writeBooleanField("isAutomated", offer.isAutomated());
        if (offer.getCategoryCode() != null) {
            jsonGenerator.writeStringField("categoryCode", offer.getCategoryCode());
        }
        if (offer.getCategoryName() != null) {
            jsonGenerator.writeStringField("categoryName", offer.getCategoryName());
        }
        // Omitted when null so that a parse restores null rather than 0; the check has to come
        // first because intValue on a null Integer throws NullPointerException.
        if (offer.getCategoryPoints() != null) {
            jsonGenerator.writeNumberField("categoryPoints", offer.getCategoryPoints().intValue());
        }
        jsonGenerator.writeNumberField("completed", offer.getCompleted());
        if (offer.getCtaText() != null) {
            jsonGenerator.writeStringField("ctaText", offer.getCtaText());
        }
        if (offer.getDaypartEnd() != null) {
            jsonGenerator.writeStringField("daypartEnd", offer.getDaypartEnd());
        }
        if (offer.getDaypartStart() != null) {
            jsonGenerator.writeStringField("daypartStart", offer.getDaypartStart());
        }
        if (offer.getDescription() != null) {
            jsonGenerator.writeStringField("description", offer.getDescription());
        }
        if (offer.getDestinationUrl() != null) {
            jsonGenerator.writeStringField("destinationUrl", offer.getDestinationUrl());
        }
        jsonGenerator.writeBooleanField("eligible", offer.isEligible());
        // The converter gets true for writing the field name, so it writes the endDate key itself;
        // what it writes for a null date depends on that converter.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETYPECONVERTER.serialize(offer.getEndDate(), "endDate", true, jsonGenerator);
        if (offer.getExternalRedemptionCode() != null) {
            jsonGenerator.writeStringField("externalRedemptionCode", offer.getExternalRedemptionCode());
        }
        if (offer.getFinePrint() != null) {
            jsonGenerator.writeStringField("finePrint", offer.getFinePrint());
        }
        if (offer.getId() != null) {
            jsonGenerator.writeStringField("id", offer.getId());
        }
        if (offer.getImageUrl() != null) {
            jsonGenerator.writeStringField("imageUrl", offer.getImageUrl());
        }
        // Read once into a local so that the null check and the loop see the same list.
        List<Image> images = offer.getImages();
        if (images != null) {
            // An empty list still writes "images": [], which parses back to an empty list, while a
            // null list writes no key at all and parses back to null.
            jsonGenerator.writeFieldName("images");
            jsonGenerator.writeStartArray();
            for (Image image : images) {
                // Null elements are skipped, so a list of three with one null writes an array of
                // two.
                if (image != null) {
                    // Passing true makes the Image mapper write its own braces around each
                    // element.
                    COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(image, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("isApplied", offer.isApplied());
        // Omitted when null, which keeps the tri-state value across a round trip.
        if (offer.getEndingSoon() != null) {
            jsonGenerator.writeBooleanField("isEndingSoon", offer.getEndingSoon().booleanValue());
        }
        if (offer.getLongFinePrint() != null) {
            jsonGenerator.writeStringField("longFinePrint", offer.getLongFinePrint());
        }
        jsonGenerator.writeNumberField("maxUses", offer.getMaxUses());
        if (offer.getName() != null) {
            jsonGenerator.writeStringField("name", offer.getName());
        }
        if (offer.getOfferCode() != null) {
            jsonGenerator.writeStringField("offerCode", offer.getOfferCode());
        }
        if (offer.getOfferType() != null) {
            jsonGenerator.writeStringField("offerType", offer.getOfferType());
        }
        // optInDate uses the date-time converter, matching parseField.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(offer.getOptInDate(), "optInDate", true, jsonGenerator);
        jsonGenerator.writeBooleanField("optInRequired", offer.isOptInRequired());
        if (offer.getOutComeValue() != null) {
            jsonGenerator.writeStringField("outComeValue", offer.getOutComeValue());
        }
        if (offer.getOutcomeType() != null) {
            jsonGenerator.writeStringField("outcomeType", offer.getOutcomeType());
        }
        if (offer.getPlu() != null) {
            jsonGenerator.writeStringField("plu", offer.getPlu());
        }
        if (offer.getPosDiscountId() != null) {
            jsonGenerator.writeStringField("posDiscountId", offer.getPosDiscountId());
        }
        if (offer.getPurseId() != null) {
            jsonGenerator.writeStringField("purseId", offer.getPurseId());
        }
        jsonGenerator.writeBooleanField("qualifyingItemExists", offer.isQualifyingItemExists());
        if (offer.getReason() != null) {
            jsonGenerator.writeStringField("reason", offer.getReason());
        }
        if (offer.getReasonCode() != null) {
            jsonGenerator.writeStringField("reasonCode", offer.getReasonCode());
        }
        // Written under redeemableNow, the same key parseField reads for setRedeemable.
        jsonGenerator.writeBooleanField("redeemableNow", offer.isRedeemable());
        if (offer.getRedemptionCode() != null) {
            jsonGenerator.writeStringField("redemptionCode", offer.getRedemptionCode());
        }
        if (offer.getRedemptionType() != null) {
            jsonGenerator.writeStringField("redemptionType", offer.getRedemptionType());
        }
        if (offer.getRemainingPoints() != null) {
            jsonGenerator.writeNumberField("remainingPoints", offer.getRemainingPoints().intValue());
        }
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETYPECONVERTER.serialize(offer.getStartDate(), "startDate", true, jsonGenerator);
        if (offer.getStatus() != null) {
            jsonGenerator.writeStringField("status", offer.getStatus());
        }
        if (offer.getSubtitle() != null) {
            jsonGenerator.writeStringField("subtitle", offer.getSubtitle());
        }
        if (offer.getSysOfferId() != null) {
            jsonGenerator.writeStringField("sysOfferId", offer.getSysOfferId());
        }
        jsonGenerator.writeBooleanField("targetedOffer", offer.isTargetedOffer());
        if (offer.getTerms() != null) {
            jsonGenerator.writeStringField("terms", offer.getTerms());
        }
        jsonGenerator.writeNumberField("threshold", offer.getThreshold());
        if (offer.getThumbUrl() != null) {
            jsonGenerator.writeStringField("thumbUrl", offer.getThumbUrl());
        }
        if (offer.getTitle() != null) {
            jsonGenerator.writeStringField("title", offer.getTitle());
        }
        // Follows the same sentinel handling as amount above.
        jsonGenerator.writeNumberField("totalOfferValue", offer.getTotalOfferValue());
        jsonGenerator.writeNumberField("totalUses", offer.getTotalUses());
        if (offer.getTrackerOutCome() != null) {
            jsonGenerator.writeStringField("trackerOutCome", offer.getTrackerOutCome());
        }
        if (offer.getTrackerType() != null) {
            jsonGenerator.writeStringField("trackerType", offer.getTrackerType());
        }
        if (offer.getTransactionId() != null) {
            jsonGenerator.writeStringField("transactionId", offer.getTransactionId());
        }
        if (offer.getType() != null) {
            jsonGenerator.writeStringField("type", offer.getType());
        }
        if (offer.getUsedPoints() != null) {
            jsonGenerator.writeNumberField("usedPoints", offer.getUsedPoints().intValue());
        }
        if (offer.getUserTier() != null) {
            jsonGenerator.writeStringField("userTier", offer.getUserTier());
        }
        jsonGenerator.writeNumberField("usesRemaining", offer.getUsesRemaining());
        jsonGenerator.writeBooleanField("viewed", offer.isViewed());
        // Closes the object only when this call opened it, keeping the braces balanced with the
        // opening check.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
