// Stand-in for the Apptimize SDK's dynamic variable (com.apptimize:apptimize-android), which no
// registry serves. Without the remote experiment service no variant is ever assigned, so every
// variable keeps the default value it was created with.
package com.apptimize;

public final class ApptimizeVar<T> {

    private final String name;
    private final T defaultValue;

    private ApptimizeVar(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ApptimizeVar<Boolean> createBoolean(String name, Boolean defaultValue) {
        return new ApptimizeVar<>(name, defaultValue);
    }

    public static ApptimizeVar<String> createString(String name, String defaultValue) {
        return new ApptimizeVar<>(name, defaultValue);
    }

    public String name() {
        return name;
    }

    /** The default value: no experiment assigns another. */
    public T value() {
        return defaultValue;
    }
}
