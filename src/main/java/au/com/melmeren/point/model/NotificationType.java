package au.com.melmeren.point.model;

import support.JsonKey;

public enum NotificationType {
    /**
     * These lowercase keys are the serialised values; renaming a constant leaves the JSON
     * unchanged.
     */
    @JsonKey(name = "entry")
    ENTRY,
    @JsonKey(name = "exit")
    EXIT,
    @JsonKey(name = "tempo")
    TEMPO,
    @JsonKey(name = "lifecycle")
    LIFECYCLE
}
