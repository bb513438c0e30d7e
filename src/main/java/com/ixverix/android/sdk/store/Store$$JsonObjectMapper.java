/*
 * Converts a Store to and from JSON using LoganSquare over a Jackson stream. parse checks that the
 * stream sits on an object, then loops key by key: parseField sets one property per key, and parse
 * skips whatever value it leaves unread. Nested address, coordinates, geofence, attribute and
 * schedule objects go to their own mappers, fetched once into static fields. serialize writes the
 * same keys, leaving out null objects and strings but always writing the primitive booleans. It
 * can write a whole object, or only the keys so that a subclass mapper can place them in its own
 * object.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

public final class Store$$JsonObjectMapper extends JsonMapper<Store> {

    /**
     * Each mapper is looked up once and reused for every call. The schedule mapper serves all four
     * schedule keys.
     */
    private static final JsonMapper<StoreCoordinates> COM_CARDFREE_ANDROID_SDK_STORE_STORECOORDINATES__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreCoordinates.class);
    private static final JsonMapper<WeeklyOperatingSchedule> COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER = LoganSquare.mapperFor(WeeklyOperatingSchedule.class);
    private static final JsonMapper<StoreAddress> COM_CARDFREE_ANDROID_SDK_STORE_STOREADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreAddress.class);
    private static final JsonMapper<StoreAttributes> COM_CARDFREE_ANDROID_SDK_STORE_STOREATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreAttributes.class);
    private static final JsonMapper<GeoFenceAttributes> COM_CARDFREE_ANDROID_SDK_STORE_GEOFENCEATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(GeoFenceAttributes.class);

    @Override
    public Store parse(JsonParser parser) throws IOException {
        Store object = new Store();
        // A parser that has not been advanced yet has no current token, so one step moves it onto
        // the first token.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // A JSON null or a scalar in place of the object is skipped and gives null instead of an
        // empty Store.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Each pass reads a key and lets parseField consume its value. For example,
        // {"name":"A","x":{"y":1}} sets name; x is unknown, so skipChildren jumps to x's closing
        // brace and the loop then meets the outer END_OBJECT.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            // Steps from the key onto its value, which is the token parseField expects to be
            // current.
            parser.nextToken();
            parseField(object, fieldName, parser);
            parser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(Store object, String fieldName, JsonParser parser) throws IOException {
        // Keys not listed in this chain are ignored, and parse then skips their values. Matching
        // is by exact, case-sensitive key text.
        if ("address".equals(fieldName)) {
            object.setAddress(COM_CARDFREE_ANDROID_SDK_STORE_STOREADDRESS__JSONOBJECTMAPPER.parse(parser));
        } else if ("attributes".equals(fieldName)) {
            // Only an array is read into a list. An empty array [] gives an empty list, while null
            // or any other value stores null.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.List<StoreAttributes> collection = new java.util.ArrayList<StoreAttributes>();
                // Each nextToken lands on an element's first token, which the attribute mapper
                // consumes. The loop ends at the closing bracket, so [a,b] yields a two-element
                // list.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_CARDFREE_ANDROID_SDK_STORE_STOREATTRIBUTES__JSONOBJECTMAPPER.parse(parser));
                }
                object.setAttributes(collection);
            } else {
                // The cast only gives the null literal its parameter type; it has no effect at run
                // time.
                object.setAttributes((java.util.List<com.ixverix.android.sdk.store.StoreAttributes>) null);
            }
        } else if ("comingSoon".equals(fieldName)) {
            // getValueAsBoolean returns false for a JSON null or for text Jackson cannot read as a
            // boolean, so those cases look the same as false.
            object.setComingSoon(parser.getValueAsBoolean());
        } else if ("coordinates".equals(fieldName)) {
            object.setCoordinates(COM_CARDFREE_ANDROID_SDK_STORE_STORECOORDINATES__JSONOBJECTMAPPER.parse(parser));
        } else if ("curbsideWeeklyOperatingSchedule".equals(fieldName)) {
            object.setCurbsideSchedule(COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.parse(parser));
        } else if ("dltEnabled".equals(fieldName)) {
            // dltEnabled is a Boolean, so a JSON null is kept as null instead of becoming false,
            // letting callers tell unset apart from false.
            object.setDltEnabled(parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsBoolean() : null);
        } else if ("favoritable".equals(fieldName)) {
            object.setFavoritable(parser.getValueAsBoolean());
        } else if ("geofenceAttributes".equals(fieldName)) {
            object.setGeoFenceAttributes(COM_CARDFREE_ANDROID_SDK_STORE_GEOFENCEATTRIBUTES__JSONOBJECTMAPPER.parse(parser));
        } else if ("isGeofenceEnabled".equals(fieldName)) {
            object.setGeofenceEnabled(parser.getValueAsBoolean());
        } else if ("name".equals(fieldName)) {
            object.setName(parser.getValueAsString(null));
        } else if ("phoneNumber".equals(fieldName)) {
            object.setPhoneNumber(parser.getValueAsString(null));
        } else if ("posType".equals(fieldName)) {
            object.setPosType(parser.getValueAsString(null));
        } else if ("isStoreBusy".equals(fieldName)) {
            object.setStoreBusyIndicatorEnabled(parser.getValueAsBoolean());
        } else if ("storeId".equals(fieldName)) {
            object.setStoreId(parser.getValueAsString(null));
        } else if ("storeNumber".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null and the text form of scalars, so
            // "storeNumber": 42 is stored as "42".
            object.setStoreNumber(parser.getValueAsString(null));
        } else if ("timezone".equals(fieldName)) {
            object.setTimezone(parser.getValueAsString(null));
        } else if ("walkinWeeklyOperatingSchedule".equals(fieldName)) {
            object.setWalkInWeeklyOperatingSchedule(COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.parse(parser));
        } else if ("walkupWeeklyOperatingSchedule".equals(fieldName)) {
            object.setWalkUpWeeklyOperatingSchedule(COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.parse(parser));
        } else if ("weeklyOperatingSchedule".equals(fieldName)) {
            object.setWeeklyOperatingSchedule(COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.parse(parser));
        }
    }

    @Override
    public void serialize(Store object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, only the fields are written, into an object the caller has
        // already opened, as the DunkinStore mapper does.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        // Nested objects are written as a key followed by a complete object from their own mapper,
        // which is why true is passed.
        if (object.getAddress() != null) {
            generator.writeFieldName("address");
            COM_CARDFREE_ANDROID_SDK_STORE_STOREADDRESS__JSONOBJECTMAPPER.serialize(object.getAddress(), generator, true);
        }

        // A null list writes no key at all, while an empty list writes "attributes":[].
        List<StoreAttributes> lista = object.getAttributes();
        if (lista != null) {
            generator.writeFieldName("attributes");
            generator.writeStartArray();

            for (StoreAttributes storeAttributes : lista) {
                // Null entries are dropped, so a list of three with one null is written as a
                // two-element array.
                if (storeAttributes != null) {
                    COM_CARDFREE_ANDROID_SDK_STORE_STOREATTRIBUTES__JSONOBJECTMAPPER.serialize(storeAttributes, generator, true);
                }
            }
            generator.writeEndArray();
        }

        // Primitive booleans have no null state and are always written, false included.
        generator.writeBooleanField("comingSoon", object.isComingSoon());

        if (object.getCoordinates() != null) {
            generator.writeFieldName("coordinates");
            COM_CARDFREE_ANDROID_SDK_STORE_STORECOORDINATES__JSONOBJECTMAPPER.serialize(object.getCoordinates(), generator, true);
        }
        // Read back through setCurbsideSchedule; both accessor names use the same field.
        if (object.getCurbsideWeeklyOperatingSchedule() != null) {
            generator.writeFieldName("curbsideWeeklyOperatingSchedule");
            COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.serialize(object.getCurbsideWeeklyOperatingSchedule(), generator, true);
        }
        // Written only when set, so a null read by parseField round-trips as an absent key rather
        // than false.
        if (object.getDltEnabled() != null) {
            generator.writeBooleanField("dltEnabled", object.getDltEnabled());
        }

        generator.writeBooleanField("favoritable", object.isFavoritable());

        if (object.getGeoFenceAttributes() != null) {
            generator.writeFieldName("geofenceAttributes");
            COM_CARDFREE_ANDROID_SDK_STORE_GEOFENCEATTRIBUTES__JSONOBJECTMAPPER.serialize(object.getGeoFenceAttributes(), generator, true);
        }

        generator.writeBooleanField("isGeofenceEnabled", object.isGeofenceEnabled());

        if (object.getName() != null) {
            generator.writeStringField("name", object.getName());
        }
        if (object.getPhoneNumber() != null) {
            generator.writeStringField("phoneNumber", object.getPhoneNumber());
        }
        if (object.getPosType() != null) {
            generator.writeStringField("posType", object.getPosType());
        }

        generator.writeBooleanField("isStoreBusy", object.isStoreBusyIndicatorEnabled());

        if (object.getStoreId() != null) {
            generator.writeStringField("storeId", object.getStoreId());
        }
        if (object.getStoreNumber() != null) {
            generator.writeStringField("storeNumber", object.getStoreNumber());
        }
        if (object.getTimezone() != null) {
            generator.writeStringField("timezone", object.getTimezone());
        }
        if (object.getWalkInWeeklyOperatingSchedule() != null) {
            generator.writeFieldName("walkinWeeklyOperatingSchedule");
            COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.serialize(object.getWalkInWeeklyOperatingSchedule(), generator, true);
        }
        if (object.getWalkUpWeeklyOperatingSchedule() != null) {
            generator.writeFieldName("walkupWeeklyOperatingSchedule");
            COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.serialize(object.getWalkUpWeeklyOperatingSchedule(), generator, true);
        }
        if (object.getWeeklyOperatingSchedule() != null) {
            generator.writeFieldName("weeklyOperatingSchedule");
            COM_CARDFREE_ANDROID_SDK_STORE_WEEKLYOPERATINGSCHEDULE__JSONOBJECTMAPPER.serialize(object.getWeeklyOperatingSchedule(), generator, true);
        }
        // Closes the object only if this call opened it, keeping the braces balanced in both
        // modes.
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
