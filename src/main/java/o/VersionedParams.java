/*
 * Protocol-buffer message with a version field (1) and a params field (2). A single default
 * instance, created and registered in the static block, serves as the starting point for builders,
 * parsing and the parser. Builders hold an instance and call copyOnWrite before any setter writes
 * to it. The runtime calls dynamicMethod to create instances and builders, fetch message info and
 * obtain the lazily created shared parser.
 */
package o;

import java.io.IOException;

public final class VersionedParams extends ProtoMessage<VersionedParams, VersionedParams.Builder> implements ParamsOrBuilder {
    /**
     * newBuilder, parseFrom, parser and dynamicMethod all depend on this field; class
     * initialization sets it before any of them can run.
     */
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed parser.
     */
    private static volatile ProtoParser<VersionedParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 (value 1) records that params has been set; version has no bit here.
     */
    private int bitField0_;
    private Params params_;
    private int version_;

    /**
     * Private constructor; instances come only from the static block and NEW_MUTABLE_INSTANCE.
     */
    private VersionedParams() {
    }

    @Override
    public ProtoObject getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    @Override
    public ProtoObject.Builder newBuilderForType() {
        return super.createBuilderForType();
    }

    @Override
    public ProtoObject.Builder toBuilder() {
        return super.copyAsBuilder();
    }

    /**
     * Each override forwards to the base builder; the builder starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends ProtoMessage.MessageBuilder implements ParamsOrBuilder {
        @Override
        public ProtoObject.Builder mergeFrom(ProtoInput input, ProtoExtensions extensions) throws IOException {
            return super.readFrom(input, extensions);
        }

        @Override
        public ProtoObject.Builder mergeFromMessage(ProtoObject message) {
            return super.mergeMessage(message);
        }

        @Override
        public ProtoObject getDefaultInstanceForType() {
            return super.defaultInstance();
        }

        @Override
        public ProtoObject build() {
            return super.buildMessage();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.cloneBuilder();
        }

        @Override
        public ProtoObjectBase.BaseBuilder mergeFromInput(ProtoInput input, ProtoExtensions extensions) throws IOException {
            return super.readFrom(input, extensions);
        }

        @Override
        public ProtoObject buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public ProtoObjectBase.BaseBuilder copyBuilder() {
            return super.cloneBuilder();
        }

        @Override
        protected ProtoObjectBase.BaseBuilder internalMergeFrom(ProtoObjectBase message) {
            return super.mergeProto((ProtoMessage) message);
        }

        private Builder() {
            super(VersionedParams.DEFAULT_INSTANCE);
        }

        /**
         * Calls copyOnWrite before writing to the held instance, then forwards to the message's
         * private setter, which rejects null.
         */
        public Builder setParams(Params params) {
            copyOnWrite();
            ((VersionedParams) this.instance).setParams ( params );
            return this;
        }
    }

    /**
     * Uses DEFAULT_INSTANCE as the prototype; malformed bytes surface as ProtoParseException.
     */
    public static VersionedParams parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws ProtoParseException {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    public int getVersion() {
        return this.version_;
    }

    public Params getParams() {
        Params params = this.params_;
        // Never null: when params is unset, the shared default Params is returned, so this getter
        // alone cannot tell unset from default.
        return params == null ? Params.getDefaultInstance() : params;
    }

    private void setParams(Params params) {
        // throws NullPointerException for a null value
        params.getClass();
        this.params_ = params;
        // Sets the presence bit, for example turning bitField0_ from 0 into 1.
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        // The cast holds because NEW_BUILDER below creates a Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(ProtoMessage.Operation methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[3];
                // Field names in declaration order, bitField0_ first, for the message info built
                // from DEFAULT_INSTANCE.
                objArr[0] = "bitField0_";
                objArr[1] = "version_";
                objArr[2] = "params_";
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock and
                // checked again inside it, so threads that race here still create a single parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other operation is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoParser<VersionedParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The instance is assigned to DEFAULT_INSTANCE before it is registered with ProtoMessage.
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(VersionedParams.class, defaultInstance);
    }
}
