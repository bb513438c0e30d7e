/*
 * Protocol buffer lite message with two fields, a hash type enum (field 1) and an integer tag size
 * (field 2), plus its builder. The private setters are reached only through Builder, which copies
 * the message before each write, so a built message is not changed from outside. The runtime
 * drives creation, parsing and defaults through dynamicMethod. A single default instance,
 * registered in the static block, serves as the prototype for builders and the parser.
 */
package app;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HashConfig extends GeneratedMessageLite<HashConfig, HashConfig.Builder> implements MessageLiteOrBuilder {
    private static final HashConfig DEFAULT_INSTANCE;
    public static final int HASH_FIELD_NUMBER = 1;
    /**
     * Created lazily on the first GET_PARSER request; volatile so that the double-checked locking
     * below publishes a fully built parser to other threads.
     */
    private static volatile Parser<HashConfig> PARSER = null;
    public static final int TAG_SIZE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number rather than the enum constant, so a number that HashType has no
     * constant for is kept as it is.
     */
    private int hash_;
    private int tagSize_;

    private HashConfig() {
    }

    public HashType getHash() {
        // forNumber returns null for a number with no constant, and that case is reported as
        // UNRECOGNIZED instead of null.
        HashType hashType = HashType.forNumber(this.hash_);
        return hashType == null ? HashType.UNRECOGNIZED : hashType;
    }

    private void setHash(HashType hashType) {
        this.hash_ = hashType.getNumber();
    }

    public int getTagSize() {
        return this.tagSize_;
    }

    private void setTagSize(int tagSize) {
        this.tagSize_ = tagSize;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new HashConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists the backing field names the runtime binds to, in field-number order: hash_
                // for field 1, then tagSize_ for field 2.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"hash_", "tagSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HashConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (HashConfig.class) {
                        // Re-read inside the lock so that two threads racing past the first null
                        // check build only one parser between them.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, meaning initialized; with only these two scalar fields there
                // is nothing required to check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HashConfig hashConfig = new HashConfig();
        DEFAULT_INSTANCE = hashConfig;
        GeneratedMessageLite.registerDefaultInstance(HashConfig.class, hashConfig);
    }

    public static HashConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HashConfig, HashConfig.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(HashConfig.DEFAULT_INSTANCE);
        }

        public Builder setHash(HashType hashType) {
            // Clones the current instance first when needed, so building never alters the shared
            // default instance or a message that was already built.
            copyOnWrite();
            ((HashConfig) this.instance).setHash(hashType);
            return this;
        }

        public Builder setTagSize(int tagSize) {
            copyOnWrite();
            ((HashConfig) this.instance).setTagSize(tagSize);
            return this;
        }
    }
}
