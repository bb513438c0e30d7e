/*
 * A protobuf-lite message holding two ints, version (field 1) and keySize (field 2). Instances
 * cannot be changed from outside. The Builder changes a private copy through copyOnWrite and the
 * private setter. The protobuf runtime reaches creation, parsing and metadata through
 * dynamicMethod. The static block registers the default instance, which parseFrom and newBuilder
 * both start from.
 */
package app;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class KeySettings extends GeneratedMessageLite<KeySettings, KeySettings.Builder> implements KeySettingsOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * volatile makes the lazily built parser safely visible to other threads under the
     * double-checked locking in dynamicMethod.
     */
    private static volatile Parser<KeySettings> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeySettings DEFAULT_INSTANCE = new KeySettings();
    private int keySize_;
    private int version_;

    /**
     * Fields start at 0, so an unset version or key size reads as 0.
     */
    private KeySettings() {
    }

    public int getKeySize() {
        return this.keySize_;
    }

    /**
     * Private, so only the Builder can change a message, through its own copied instance.
     */
    private void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    public int getVersion() {
        return this.version_;
    }

    public static KeySettings parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeySettings, KeySettings.Builder> implements KeySettingsOrBuilder {
        private Builder() {
            super(KeySettings.DEFAULT_INSTANCE);
        }

        public Builder setKeySize(int keySize) {
            // copyOnWrite copies the instance first, so messages already built from this builder
            // keep their old value.
            copyOnWrite();
            ((KeySettings) this.instance).setKeySize(keySize);
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, version_ then keySize_.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeySettings> parser = PARSER;
                // The null check is repeated inside the lock so that two racing threads build only
                // one parser.
                if (parser == null) {
                    synchronized (KeySettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it always reports itself as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySettings.class, DEFAULT_INSTANCE);
    }
}
