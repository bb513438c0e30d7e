package o;

import java.io.IOException;

public final class BasicMessage extends GeneratedLiteMessage<BasicMessage, BasicMessage.Builder> implements BasicMessageOrBuilder {
    private static final BasicMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<BasicMessage> PARSER;

    @Override
    public MessageContract defaultInstanceForType() {
        return super.typedDefaultInstanceForType();
    }

    @Override
    public MessageContract.Builder newBuilderForType() {
        return super.typedNewBuilderForType();
    }

    @Override
    public MessageContract.Builder toBuilder() {
        return super.typedToBuilder();
    }

    private BasicMessage() {
    }

    public static BasicMessage parseFrom(Bytes data, ExtensionRegistry registry) throws InvalidMessageException {
        return GeneratedLiteMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object dispatch(GeneratedLiteMessage.Operation operation, Object firstArg, Object secondArg) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new BasicMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedLiteMessage.messageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<BasicMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BasicMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedLiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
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

    public static BasicMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        BasicMessage instance = new BasicMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.registerDefault(BasicMessage.class, instance);
    }

    public static final class Builder extends GeneratedLiteMessage.Builder implements BasicMessageOrBuilder {
        private Builder() {
            super(BasicMessage.DEFAULT_INSTANCE);
        }

        @Override
        public MessageContract.Builder mergeFrom(MessageInput input, ExtensionRegistry registry) throws IOException {
            return super.typedMergeFrom(input, registry);
        }

        @Override
        public MessageContract.Builder mergeMessage(MessageContract message) {
            return super.typedMergeMessage(message);
        }

        @Override
        public MessageContract defaultInstanceForType() {
            return super.builderDefaultInstanceForType();
        }

        @Override
        public MessageContract build() {
            return super.typedBuild();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.typedClone();
        }

        @Override
        public AbstractLiteMessage.Builder parseFromStream(MessageInput input, ExtensionRegistry registry) throws IOException {
            return super.typedMergeFrom(input, registry);
        }

        @Override
        public MessageContract buildPartial() {
            return super.typedBuildPartial();
        }

        @Override
        public AbstractLiteMessage.Builder copyBuilder() {
            return super.typedClone();
        }

        @Override
        protected AbstractLiteMessage.Builder mergeFromMessage(AbstractLiteMessage message) {
            return super.typedMergeFromMessage((GeneratedLiteMessage) message);
        }
    }
}
