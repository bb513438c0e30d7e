package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class BasicMessage extends GeneratedMessageLite<BasicMessage, BasicMessage.Builder> implements BasicMessageOrBuilder {
    private static final BasicMessage DEFAULT_INSTANCE;
    private static volatile Parser<BasicMessage> PARSER;

    private BasicMessage() {
    }

    public static BasicMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object firstArg, Object secondArg) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new BasicMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BasicMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BasicMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(BasicMessage.class, instance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BasicMessage, BasicMessage.Builder> implements BasicMessageOrBuilder {
        private Builder() {
            super(BasicMessage.DEFAULT_INSTANCE);
        }

    }
}
