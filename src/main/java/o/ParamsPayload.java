/*
 * Builds JSON event payloads from store, card and pickup details held in three fields. toJson
 * wraps the event name and a nested params object, while toJsonBasic puts only the store amounts,
 * reference and pickup part at the top level. Both take key names from EventLogger.Keys and add
 * pickup details only when components carries no token.
 */
package o;

import app.CardDetails;
import app.JsonPayload;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ParamsPayload implements JsonPayload<ArrayMap, CardDetails> {
    private StoreDetails components;
    private CardDetails paddingInfo;
    private PickupDetails activeNotificationsArgs;

    public ParamsPayload(StoreDetails components, CardDetails paddingInfo, PickupDetails pickupDetails) {
        // Pickup details are required and a null argument makes this check throw; the other two
        // may be null.
        Intrinsics.checkNotNull(pickupDetails, "");
        this.components = components;
        this.paddingInfo = paddingInfo;
        this.activeNotificationsArgs = pickupDetails;
    }

    @Override
    public JSONObject toJson() {
        JSONObject mainObject = new JSONObject();
        try {
            EventLogger.Keys logger = EventLogger.Keys.INSTANCE;
            mainObject.put(logger.getEventKey(), logger.getEventName());
            JSONObject paramsObject = new JSONObject();

            // Filling paramsObject
            paramsObject.put(logger.getActiveKey(), components != null ? components.isActive() : null);

            JSONObject storeObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null components leaves this
            // store object empty, yet it is still added under the store key.
            storeObject.put(logger.getAmountKey(), components != null ? components.getAmount() : null);
            storeObject.put(logger.getCurrencyCodeKey(), components != null ? components.getCurrencyCode() : null);
            paramsObject.put(logger.getStoreKey(), storeObject);

            // Card fields follow the same rule: a null paddingInfo drops all three keys.
            paramsObject.put(logger.getCardDesignIdKey(), paddingInfo != null ? paddingInfo.getCardDesignId() : null);
            paramsObject.put(logger.getEnabledKey(), paddingInfo != null ? paddingInfo.isEnabled() : null);
            paramsObject.put(logger.getCardValueKey(), paddingInfo != null ? paddingInfo.getValue() : null);

            OptionalField meta = components != null ? components.getMetadata() : null;
            // Metadata is written only when present and set, so an unset value adds no key rather
            // than a null.
            if (meta != null && meta.isSet()) {
                paramsObject.put(logger.getMetadataKey(), meta.getValue());
            }

            paramsObject.put(logger.getReferenceKey(), components != null ? components.getReference() : null);

            CharSequence token = components != null ? components.getToken() : null;
            // A null or empty token adds the converted pickup details: token "" adds them, token
            // "abc" leaves them out.
            if (token == null || token.length() == 0) {
                paramsObject.put(logger.getPickupDetailsKey(), PickupDetailsMapper.Converter.convert(activeNotificationsArgs));
            }

            mainObject.put(logger.getParamsKey(), paramsObject);
        } catch (JSONException e) {
            ErrorReporter.logException(e);
        }
        return mainObject;
    }

    /**
     * Flat variant without the event wrapper, active flag, card fields or metadata.
     */
    public final JSONObject toJsonBasic() {
        JSONObject mainObject = new JSONObject();
        try {
            EventLogger.Keys logger = EventLogger.Keys.INSTANCE;
            JSONObject storeObject = new JSONObject();
            storeObject.put(logger.getAmountKey(), components != null ? components.getAmount() : null);
            storeObject.put(logger.getCurrencyCodeKey(), components != null ? components.getCurrencyCode() : null);
            mainObject.put(logger.getStoreKey(), storeObject);
            mainObject.put(logger.getReferenceKey(), components != null ? components.getReference() : null);

            CharSequence str = components != null ? components.getToken() : null;
            if (str == null || str.length() == 0) {
                mainObject.put(logger.getPickupDetailsKey(), PickupDetailsMapper.Converter.convert(activeNotificationsArgs));
            }
        } catch (JSONException e) {
            ErrorReporter.logException(e);
        }
        return mainObject;
    }
}
