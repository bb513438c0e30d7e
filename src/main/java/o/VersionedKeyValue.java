/*
 * Protobuf-lite message holding an int version (field 1) and a bytes key value (field 3). The
 * static initializer creates and registers a shared default instance, and parseFrom, newBuilder
 * and parser() all start from it. dynamicMethod answers the runtime's requests for new instances,
 * builders, message info and a lazily created parser. Builders copy on write before changing their
 * wrapped instance.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * A versioned value message
 */
public final class VersionedKeyValue extends
        GeneratedMessageLite<VersionedKeyValue,
                VersionedKeyValue.Builder> implements VersionedKeyValueOrBuilder {
    private VersionedKeyValue() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public int getVersion() {
        return version_;
    }

    /**
     * Field number 2 is not used by this message; field numbers are wire tags and must not change.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_ = ByteString.EMPTY;

    /**
     * <code>bytes key_value = 3;</code>
     */
    public ByteString getKeyValue() {
        return keyValue_;
    }

    /**
     * <code>bytes key_value = 3;</code>
     */
    private void setKeyValue(ByteString value) {
        // Rejecting null keeps keyValue_ non-null, so getKeyValue returns at least
        // ByteString.EMPTY.
        if (value == null) {
            throw new NullPointerException();
        }

        keyValue_ = value;
    }

    public static VersionedKeyValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Offers no setter for version, so messages built here keep the default version of 0.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionedKeyValue, Builder> implements VersionedKeyValueOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes key_value = 3;</code>
         */
        public Builder setKeyValue(ByteString value) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from it keep their value.
            copyOnWrite();
            ((VersionedKeyValue) instance).setKeyValue(value);
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedKeyValue();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // These names must match the private field declarations exactly, since the runtime
                // reaches the fields by name.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // rechecked inside it, so only one parser is created even when threads race.
                Parser<VersionedKeyValue> PARSER = VersionedKeyValue.PARSER;
                if (PARSER == null) {
                    synchronized (VersionedKeyValue.class) {
                        PARSER = VersionedKeyValue.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValue>(
                                            DEFAULT_INSTANCE);
                            VersionedKeyValue.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // With no required fields the message always reports itself initialized, so there
                // is nothing to memoize on set.
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any method kind not handled above is refused.
        throw new UnsupportedOperationException();
    }


    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, defaultInstance);
    }

    private static volatile Parser<VersionedKeyValue> PARSER;

    public static Parser<VersionedKeyValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
