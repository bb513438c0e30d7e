package au.com.melmeren.application.model;

import support.JsonKey;

public enum Proximity {
    /**
     * The JSON form comes from these lowercase keys, not from the constant names.
     */
    @JsonKey(name = "unknown")
    Unknown,
    @JsonKey(name = "immediate")
    Immediate,
    @JsonKey(name = "near")
    Near,
    @JsonKey(name = "far")
    Far
}
