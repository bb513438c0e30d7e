/*
 * Message type with two fields, version (number 1) and keyValue (number 3), built on the
 * getEaseInSine base. A single DEFAULT_INSTANCE, made in the static block, serves as the prototype
 * for parsing, for new builders and for the base class. The base calls asBinder to request
 * instances, builders, the field layout and the shared parser. Values change only through Builder,
 * whose setKeyValue writes into the message it wraps.
 */
package o;

import java.io.IOException;

public final class setPoint extends getEaseInSine<setPoint, o.Builder> implements ArcSpline_jvmKt {
    /**
     * Shared prototype that must exist before parseFrom, newBuilder or getParser run, which the
     * static block ensures when the class loads.
     */
    private static final setPoint DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked creation in asBinder publishes a fully built parser to
     * other threads.
     */
    private static volatile accessgetEndVelocityjd<setPoint> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private getEaseInCirc keyValue_;
    private int version_;

    private setPoint() {
        // keyValue_ starts as the shared getEaseInCirc.asBinder constant, while version_ keeps the
        // int default of 0.
        getEaseInCirc empty = getEaseInCirc.asBinder;
        this.keyValue_ = empty;
    }

    public int getVersion() {
        return this.version_;
    }

    public getEaseInCirc getKeyValue() {
        return this.keyValue_;
    }

    private void setKeyValue(getEaseInCirc keyValue) {
        // getClass() throws NullPointerException on null, so a null keyValue is never stored.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    /**
     * Delegates to the base with DEFAULT_INSTANCE as the prototype; failures surface as the
     * declared getEaseOutCirc.
     */
    public static setPoint parseFrom(getEaseInCirc data, getEaseInOutCubic options) throws getEaseOutCirc {
        return getEaseInSine.INotificationSideChannel(DEFAULT_INSTANCE, data, options);
    }

    public static o.Builder newBuilder() {
        return (o.Builder) DEFAULT_INSTANCE.onConnected();
    }

    /**
     * Dispatcher the base class calls with a request kind. Field names are handed over in the
     * order version_, keyValue_, and any unhandled kind throws UnsupportedOperationException.
     */
    @Override
    protected final Object asBinder(getEaseInSine.INotificationSideChannelStub controlStub, Object obj, Object obj2) {
        switch (controlStub) {
            case NEW_MUTABLE_INSTANCE:
                return new setPoint();
            case NEW_BUILDER:
                return new o.Builder();
            case BUILD_MESSAGE_INFO:
                return getEaseInSine.asInterface(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                accessgetEndVelocityjd<setPoint> parser = PARSER;
                // Double-checked locking re-reads PARSER under the class lock, so two threads
                // racing here create only one parser.
                if (parser == null) {
                    synchronized (setPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new getEaseInSine.asInterface<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 unconditionally, and the matching set request is ignored by returning
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static accessgetEndVelocityjd<setPoint> getParser() {
        return DEFAULT_INSTANCE.MediaBrowserCompatMediaItem();
    }

    static {
        setPoint defaultInstance = new setPoint();
        DEFAULT_INSTANCE = defaultInstance;
        // Hands the class and its default instance to the base class before any other use.
        getEaseInSine.INotificationSideChannel(setPoint.class, defaultInstance);
    }

    /**
     * These three overrides only forward to base methods, narrowing the return types.
     */
    @Override
    public getFastOutSlowInEasing INotificationSideChannel() {
        return super.onConnectionSuspended();
    }

    @Override
    public getFastOutSlowInEasing.e1 INotificationSideChannelDefault() {
        return super.MediaSessionCompatQueueItem();
    }

    @Override
    public getFastOutSlowInEasing.e1 cancelAll() {
        return super.RatingCompat();
    }

    /**
     * Mutable builder seeded with DEFAULT_INSTANCE; most overrides forward to base methods under
     * the narrower types this class declares.
     */
    public static final class Builder extends getEaseInSine.e1 implements ArcSpline_jvmKt {
        @Override
        public getFastOutSlowInEasing INotificationSideChannel() {
            return super.INotificationSideChannel_Parcel();
        }

        @Override
        public getFastOutSlowInEasing.e1 INotificationSideChannel(getFastOutSlowInEasing message) {
            return super.asInterface(message);
        }

        @Override
        public getFastOutSlowInEasing asInterface() {
            return super.cancel();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.cancelAll();
        }

        @Override
        public EaseOutBouncelambda3.e1 e1(getEaseInExpo input, getEaseInOutCubic options) throws IOException {
            return super.onTransact(input, options);
        }

        @Override
        public getFastOutSlowInEasing e1() {
            return super.asBinder();
        }

        @Override
        public EaseOutBouncelambda3.e1 onTransact() {
            return super.cancelAll();
        }

        @Override
        public getFastOutSlowInEasing.e1 INotificationSideChannel(getEaseInExpo input, getEaseInOutCubic options) throws IOException {
            return super.onTransact(input, options);
        }

        private Builder() {
            super(setPoint.DEFAULT_INSTANCE);
        }

        public Builder setKeyValue(getEaseInCirc keyValue) {
            // Base-class step run before writing into the wrapped message held in asInterface. The
            // write then rejects null through setPoint.setKeyValue, and the method returns this
            // for chaining.
            INotificationSideChannelStub();
            ((setPoint) this.asInterface).setKeyValue(keyValue);
            return this;
        }

        @Override
        protected EaseOutBouncelambda3.e1 onTransact(EaseOutBouncelambda3 message) {
            return super.asBinder((getEaseInSine) message);
        }
    }
}
