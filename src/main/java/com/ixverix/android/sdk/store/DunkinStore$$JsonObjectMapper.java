/*
 * Reads and writes a DunkinStore as JSON using LoganSquare over a Jackson stream. It adds six
 * chain-specific keys on top of the Store mapper. parse walks one object's keys and hands each one
 * to parseField, which either sets a DunkinStore property or passes the key to the Store mapper.
 * serialize writes the six keys first, then has the Store mapper write its own keys into the same
 * open object.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DunkinStore$$JsonObjectMapper extends JsonMapper<DunkinStore> {

    /**
     * Looked up once, when the class loads. This DunkinStore instance is handed to the Store
     * mapper both to fill the inherited fields and to write them.
     */
    private static final JsonMapper<Store> parentObjectMapper = LoganSquare.mapperFor(Store.class);
    private static final JsonMapper<StoreStatus> COM_CARDFREE_ANDROID_SDK_STORE_STORESTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreStatus.class);

    @Override
    public DunkinStore parse(JsonParser parser) throws IOException {
        DunkinStore object = new DunkinStore();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Any value that is not an object, such as a JSON null, is skipped whole and gives null
        // rather than an empty store.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(object, fieldName, parser);
            // Moves past any nested value that parseField left unread, so the next nextToken lands
            // on the following key. For an unknown key that the Store mapper also ignores, this
            // skips the key's whole value.
            parser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(DunkinStore object, String fieldName, JsonParser parser) throws IOException {
        if ("favorite".equals(fieldName)) {
            object.setFavorite(parser.getValueAsBoolean());
        } else if ("operationalStatus".equals(fieldName)) {
            object.setOperationalStatus(parser.getValueAsString(null));
        } else if ("otgMenuOpt".equals(fieldName)) {
            object.setOtgoMenuOpt(parser.getValueAsString(null));
        } else if ("dma".equals(fieldName)) {
            object.setStoreDMA(parser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            // A null or non-object status comes back from the StoreStatus mapper and is stored
            // as-is.
            object.setStoreStatus(COM_CARDFREE_ANDROID_SDK_STORE_STORESTATUS__JSONOBJECTMAPPER.parse(parser));
        } else if ("tenderAgnosticEnabled".equals(fieldName)) {
            object.setTaEnabled(parser.getValueAsBoolean());
        } else {
            parentObjectMapper.parseField(object, fieldName, parser);
        }
    }

    @Override
    public void serialize(DunkinStore object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        // Primitive booleans are always written, even when false, while null strings and a null
        // status are left out.
        generator.writeBooleanField("favorite", object.isFavorite());

        if (object.getOperationalStatus() != null) {
            generator.writeStringField("operationalStatus", object.getOperationalStatus());
        }
        if (object.getOtgoMenuOpt() != null) {
            generator.writeStringField("otgMenuOpt", object.getOtgoMenuOpt());
        }
        if (object.getStoreDMA() != null) {
            generator.writeStringField("dma", object.getStoreDMA());
        }
        if (object.getStoreStatus() != null) {
            generator.writeFieldName("status");
            COM_CARDFREE_ANDROID_SDK_STORE_STORESTATUS__JSONOBJECTMAPPER.serialize(object.getStoreStatus(), generator, true);
        }
        generator.writeBooleanField("tenderAgnosticEnabled", object.isTaEnabled());
        // Passing false makes the Store mapper add its keys inside the object opened above instead
        // of nesting a new one. The result is one flat object with the chain keys first, then the
        // Store keys.
        parentObjectMapper.serialize(object, generator, false);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
