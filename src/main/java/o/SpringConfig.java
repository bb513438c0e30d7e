/*
 * Protocol Buffers lite message with two fields: an int key size (field 1) and a TagSizeParams
 * message (field 2). Reads return defaults when a field is unset. Changes go through Builder,
 * which copies the instance on write before calling the private setters, and parseFrom decodes
 * bytes with the shared parser. A static block registers the default instance with the runtime.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class SpringConfig extends GeneratedMessageLite<SpringConfig, SpringConfig.Builder> implements SpringConfigOrBuilder {
    private static final SpringConfig DEFAULT_INSTANCE = new SpringConfig();
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<SpringConfig> PARSER;
    /**
     * Presence bits: bit 1 is set once params has been assigned.
     */
    private int bitField0_;
    private int keySize_;
    private TagSizeParams params_;

    private SpringConfig() {
    }

    public int getKeySize() {
        return this.keySize_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpringConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields in the order the runtime uses to map the message
                // schema.
                Object[] objects = {"bitField0_", "keySize_", "params_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SpringConfig> parser = PARSER;
                // Double-checked locking: PARSER is volatile, so at most one parser is published,
                // and later calls read it without taking the lock.
                if (parser == null) {
                    synchronized (SpringConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so build and parse never reject this message for
                // missing fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SpringConfig.class, DEFAULT_INSTANCE);
    }

    private void setKeySize(int i) {
        this.keySize_ = i;
    }

    public TagSizeParams getParams() {
        TagSizeParams newInstance = this.params_;
        // An unset field reads as the TagSizeParams default instance, never as null.
        return newInstance == null ? TagSizeParams.getDefaultInstance() : newInstance;
    }

    private void setParams(TagSizeParams params) {
        // getClass makes a null argument throw a NullPointerException before any field changes.
        params.getClass();
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public static SpringConfig parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SpringConfig, SpringConfig.Builder> implements SpringConfigOrBuilder {
        private Builder() {
            super(SpringConfig.DEFAULT_INSTANCE);
        }

        public Builder setKeySize(int i) {
            // copyOnWrite copies the instance first when needed, so messages already built from
            // this builder do not change.
            copyOnWrite();
            ((SpringConfig) this.instance).setKeySize(i);
            return this;
        }

        public Builder setParams(TagSizeParams params) {
            copyOnWrite();
            ((SpringConfig) this.instance).setParams(params);
            return this;
        }
    }
}
