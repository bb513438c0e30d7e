package o;

import java.io.IOException;

public final class SpringConfig extends ProtoMessageBase<SpringConfig, SpringConfig.Builder> implements SpringConfigOrBuilder {
    private static final SpringConfig DEFAULT_INSTANCE = new SpringConfig();
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser<SpringConfig> PARSER;
    private int bitField0_;
    private int keySize_;
    private ConfigParams params_;

    private SpringConfig() {
    }

    public int getKeySize() {
        return this.keySize_;
    }

    @Override
    protected final Object dynamicMethod(MethodKind method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpringConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "keySize_", "params_"};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<SpringConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (SpringConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageBase.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return super.defaultInstance();
    }

    @Override
    public ProtoMessage.Builder newBuilderForType() {
        return super.createBuilderForType();
    }

    @Override
    public ProtoMessage.Builder toBuilder() {
        return super.asBuilder();
    }

    static {
        ProtoMessageBase.registerDefaultInstance(SpringConfig.class, DEFAULT_INSTANCE);
    }

    private void setKeySize(int i) {
        this.keySize_ = i;
    }

    public ConfigParams getParams() {
        ConfigParams newInstance = this.params_;
        return newInstance == null ? ConfigParams.getDefaultInstance() : newInstance;
    }

    private void setParams(ConfigParams params) {
        params.getClass();
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public static SpringConfig parseFrom(ByteData bytes, ExtensionTable registry) throws InvalidMessageException {
        return ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends ProtoMessageBase.GeneratedMessageLiteBuilder implements SpringConfigOrBuilder {
        private Builder() {
            super(SpringConfig.DEFAULT_INSTANCE);
        }

        @Override
        public ProtoMessage.Builder mergeFrom(CodedInput input, ExtensionTable registry) throws IOException {
            return super.mergeFromInput(input, registry);
        }

        @Override
        public ProtoMessage.Builder mergeMessage(ProtoMessage message) {
            return super.mergeFromMessage(message);
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.getDefaultMessage();
        }

        @Override
        public ProtoMessage build() {
            return super.buildMessage();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.cloneBuilder();
        }

        @Override
        public AbstractProtoMessage.MessageBuilder readFrom(CodedInput input, ExtensionTable registry) throws IOException {
            return super.mergeFromInput(input, registry);
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public AbstractProtoMessage.MessageBuilder copy() {
            return super.cloneBuilder();
        }

        @Override
        protected AbstractProtoMessage.MessageBuilder mergeInternal(AbstractProtoMessage message) {
            return super.mergeFromGenerated((ProtoMessageBase) message);
        }

        public Builder setKeySize(int i) {
            copyOnWrite();
            ((SpringConfig) this.instance).setKeySize(i);
            return this;
        }

        public Builder setParams(ConfigParams params) {
            copyOnWrite();
            ((SpringConfig) this.instance).setParams(params);
            return this;
        }
    }
}
