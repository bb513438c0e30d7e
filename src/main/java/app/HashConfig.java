package app;

import java.io.IOException;

public final class HashConfig extends LiteMessage<HashConfig, HashConfig.Builder> implements MessageOrBuilder {
    private static final HashConfig DEFAULT_INSTANCE;
    public static final int HASH_FIELD_NUMBER = 1;
    private static volatile ProtoParser<HashConfig> PARSER = null;
    public static final int TAG_SIZE_FIELD_NUMBER = 2;
    private int hash_;
    private int tagSize_;

    private HashConfig() {
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    @Override
    public ProtoMessage.Builder newBuilderForType() {
        return super.createBuilderForType();
    }

    @Override
    public ProtoMessage.Builder toBuilder() {
        return super.builderFromThis();
    }

    public HashType getHash() {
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
    protected final Object dispatch(LiteMessage.Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new HashConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"hash_", "tagSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<HashConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (HashConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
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

    static {
        HashConfig hashConfig = new HashConfig();
        DEFAULT_INSTANCE = hashConfig;
        LiteMessage.registerDefaultInstance(HashConfig.class, hashConfig);
    }

    public static HashConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.LiteBuilder implements MessageOrBuilder {
        private Builder() {
            super(HashConfig.DEFAULT_INSTANCE);
        }

        @Override
        public ProtoMessage.Builder mergeFrom(ProtoInput input, ProtoExtensions extensions) throws IOException {
            return super.mergeFromStream(input, extensions);
        }

        @Override
        public ProtoMessage.Builder mergeFromMessage(ProtoMessage message) {
            return super.mergeFromOther(message);
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.defaultInstance();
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
        public AbstractLiteMessage.AbstractBuilder mergeFromInput(ProtoInput input, ProtoExtensions extensions) throws IOException {
            return super.mergeFromStream(input, extensions);
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public AbstractLiteMessage.AbstractBuilder copy() {
            return super.cloneBuilder();
        }

        @Override
        protected AbstractLiteMessage.AbstractBuilder internalMergeFrom(AbstractLiteMessage message) {
            return super.mergeMessage((LiteMessage) message);
        }

        public Builder setHash(HashType hashType) {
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
