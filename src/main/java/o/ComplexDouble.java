/*
 * Holds a message value with an int version and a keyValue payload, tagged with field numbers 1
 * and 2. A single default instance, created and registered with the base class when the class
 * loads, backs parsing, builder creation and parser lookup. The base class drives construction
 * through asBinder, which switches on a method constant to make fresh instances or builders,
 * describe the field layout, or hand out the shared parser. Changes go through Builder, which
 * calls a base method and then writes into the instance it wraps.
 */
package o;

public final class ComplexDouble
        extends getEaseInSine<ComplexDouble, ComplexDouble.Builder>
        implements toRadians {

    private static final ComplexDouble DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked locking in asBinder sees a fully constructed parser once
     * another thread publishes it.
     */
    private static volatile accessgetEndVelocityjd<ComplexDouble> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;
    private getEaseInCirc keyValue_;

    static {
        DEFAULT_INSTANCE = new ComplexDouble();
        getEaseInSine.INotificationSideChannel(ComplexDouble.class, DEFAULT_INSTANCE);
    }

    private ComplexDouble() {
        // keyValue_ starts from the shared getEaseInCirc.asBinder constant rather than null.
        keyValue_ = getEaseInCirc.asBinder;
    }

    public int getVersion() {
        return version_;
    }

    public getEaseInCirc getKeyValue() {
        return keyValue_;
    }

    private void setKeyValue(getEaseInCirc keyValue_) {
        // Null is refused with NullPointerException, so the field is only replaced by a real
        // value.
        if (keyValue_ == null) {
            throw new NullPointerException();
        }
        this.keyValue_ = keyValue_;
    }

    public static ComplexDouble
    parseFrom(getEaseInCirc data, getEaseInOutCubic extensionRegistry)
            throws getEaseOutCirc {
        return getEaseInSine.INotificationSideChannel(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComplexDouble.Builder newBuilder() {
        return (ComplexDouble.Builder) DEFAULT_INSTANCE.onConnected();
    }

    @Override
    protected final Object
    asBinder(getEaseInSine.INotificationSideChannelStub method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ComplexDouble();
            case NEW_BUILDER:
                return new ComplexDouble.Builder();
            case BUILD_MESSAGE_INFO:
                // The field names go to the base class together with the info string to describe
                // this class's layout.
                Object[] objects = {
                        "version_",
                        "keyValue_",
                };
                String info = "";
                return getEaseInSine.asInterface(
                        DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The field is read once, then re-read under the class lock, so racing threads end
                // up sharing one parser.
                accessgetEndVelocityjd<ComplexDouble> parser = PARSER;
                if (parser == null) {
                    synchronized (ComplexDouble.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new getEaseInSine.asInterface<ComplexDouble>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the instance as initialized without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any method constant not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public static accessgetEndVelocityjd<ComplexDouble> parser() {
        return DEFAULT_INSTANCE.MediaBrowserCompatMediaItem();
    }

    public static final class Builder
            extends getEaseInSine.e1
            implements toRadians {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public ComplexDouble.Builder setKeyValue(getEaseInCirc keyValue) {
            // The base method runs before the wrapped instance is changed.
            INotificationSideChannelStub();
            ((ComplexDouble) asInterface).setKeyValue(keyValue);
            return this;
        }

    }

}
