package app;

import java.io.IOException;

public final class KeySettings extends GeneratedProtoMessage<KeySettings, KeySettings.Builder> implements KeySettingsReader {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile ProtoParser<KeySettings> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeySettings DEFAULT_INSTANCE = new KeySettings();
    private int keySize_;
    private int version_;

    private KeySettings() {
    }

    public int getKeySize() {
        return this.keySize_;
    }

    private void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    public int getVersion() {
        return this.version_;
    }

    public static KeySettings parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws InvalidProtoException {
        return GeneratedProtoMessage.parseBytes(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedProtoMessage.BaseBuilder implements KeySettingsReader {
        private Builder() {
            super(KeySettings.DEFAULT_INSTANCE);
        }

        @Override
        public ProtoMessage.Builder mergeFrom(ProtoInput input, ProtoExtensions extensions) throws IOException {
            return super.mergeFromStream(input, extensions);
        }

        @Override
        public ProtoMessage.Builder mergeFrom(ProtoMessage message) {
            return super.mergeMessage(message);
        }

        @Override
        public ProtoMessage getDefaultForType() {
            return super.defaultMessage();
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.partialMessage();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.copyBuilder();
        }

        @Override
        public AbstractProtoMessage.Builder mergeFromInput(ProtoInput input, ProtoExtensions extensions) throws IOException {
            return super.mergeFromStream(input, extensions);
        }

        @Override
        public ProtoMessage build() {
            return super.buildMessage();
        }

        @Override
        public AbstractProtoMessage.Builder duplicate() {
            return super.copyBuilder();
        }

        @Override
        protected AbstractProtoMessage.Builder mergeFromMessage(AbstractProtoMessage message) {
            return super.mergeGenerated((GeneratedProtoMessage) message);
        }

        public Builder setKeySize(int keySize) {
            ensureMutable();
            ((KeySettings) this.instance).setKeySize(keySize);
            return this;
        }

    }

    @Override
    public ProtoMessage getDefaultForType() {
        return super.defaultForType();
    }

    @Override
    public ProtoMessage.Builder newTypeBuilder() {
        return super.typeBuilder();
    }

    @Override
    public ProtoMessage.Builder toBuilder() {
        return super.builderFromThis();
    }

    @Override
    protected final Object dispatch(GeneratedProtoMessage.Method method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<KeySettings> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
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
        GeneratedProtoMessage.registerDefault(KeySettings.class, DEFAULT_INSTANCE);
    }
}
