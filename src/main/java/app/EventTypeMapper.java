/*
 * Translates an integer event code into an EventType, returning null when the code has no mapping.
 * Codes 0 and 1 map the same way in every mode. Codes from 2 up are looked up in one of two
 * tables, chosen by the ordinal of the globally configured EventConfig mode, so one code can mean
 * different events: 8 is WEB_VIEW_SYNC under ordinal 0 and WEB_VIEW_MOBILE_DATA under ordinal 1.
 */
package app;

import o.EventType;

public final class EventTypeMapper {
    public static EventType mapFocus(int code) {
        EventType mapping;
        if (code == 0) {
            mapping = EventType.CONFIGURATION_START_INITIATED;
        } else if (code == 1) {
            mapping = EventType.CONFIGURATION_CONFIGURATION;
        } else {
            mapping = null;
        }
        if (mapping != null) {
            // Codes 0 and 1 return here without reading the configured mode, so they still resolve
            // when the mode ordinal is neither 0 nor 1.
            return mapping;
        }
        // the remaining codes depend on the configured mode
        EventMode mode = EventConfig.instance.mode;
        EventType mapping2 = null;
        // Branches on the declaration order of EventMode, so reordering its constants changes
        // which table is used.
        switch (mode.ordinal()) {
            case 0:
                switch (code) {
                    case 2:
                        mapping2 = EventType.NATIVE_HEADERS;
                        break;
                    case 3:
                        mapping2 = EventType.NATIVE_RESPONSE_HANDLER;
                        break;
                    case 4:
                        mapping2 = EventType.NATIVE_MOBILE;
                        break;
                    case 5:
                        mapping2 = EventType.NATIVE_CHALLENGE_SHOWN;
                        break;
                    case 6:
                        mapping2 = EventType.NATIVE_CHALLENGE_DISMISSED;
                        break;
                    case 7:
                        mapping2 = EventType.NATIVE_CALLBACK_CALLED;
                        break;
                    case 8:
                        mapping2 = EventType.WEB_VIEW_SYNC;
                        break;
                    case 9:
                    // Codes 9 and 10 both yield WEB_VIEW_CHALLENGE_SHOWN; any other code,
                    // including negatives and 11 and up, stays null.
                    case 10:
                        mapping2 = EventType.WEB_VIEW_CHALLENGE_SHOWN;
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (code) {
                    case 2:
                        mapping2 = EventType.NATIVE_USER_ID_WAS_SET;
                        break;
                    case 3:
                        mapping2 = EventType.NATIVE_DEVICE_FP;
                        break;
                    case 4:
                        mapping2 = EventType.NATIVE_OUTGOING_URLS;
                        break;
                    case 5:
                        mapping2 = EventType.NATIVE_ADDITIONAL_DATA;
                        break;
                    // This table has no entries for 6, 7 or 9 and up, so those codes return null
                    // in this mode.
                    case 8:
                        mapping2 = EventType.WEB_VIEW_MOBILE_DATA;
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Any mode ordinal other than 0 or 1 throws for every code except 0 and 1.
                throw new NoBranchMatchedException();
        }
        return mapping2;
    }
}
