/*
 * Protobuf-lite message with one int field, readable through getIvSize and settable only through
 * its Builder. The setter on the Builder copies on write before changing the wrapped instance. The
 * protobuf runtime drives the class through dynamicMethod, which creates instances and builders,
 * supplies message info and the shared default instance, and builds the parser lazily.
 */
package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IvSizeMessage extends GeneratedMessageLite<IvSizeMessage, IvSizeMessage.Builder>
        implements IvSizeMessageOrBuilder {
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    /**
     * Wire field number 1; holds Java's int default of 0 until a builder sets it.
     */
    private int ivSize_;

    private IvSizeMessage() {}
    public int getIvSize() {
        return ivSize_;
    }
    private void setIvSize(int value) {

        ivSize_ = value;
    }

    public static IvSizeMessage.Builder newBuilder() {
        return (IvSizeMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IvSizeMessage();
            }
            case NEW_BUILDER: {
                return new IvSizeMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ivSize_"
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock stops two threads from each creating
                // one.
                Parser<IvSizeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IvSizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<IvSizeMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so building never rejects it for
                // missing fields.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Method kinds not handled above fall out of the switch to this exception.
        throw new UnsupportedOperationException();
    }



    private static final IvSizeMessage DEFAULT_INSTANCE;
    static {
        IvSizeMessage defaultInstance = new IvSizeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // newBuilder and the parser both start from DEFAULT_INSTANCE, which is set and registered
        // here when the class loads.
        GeneratedMessageLite.registerDefaultInstance(
                IvSizeMessage.class, defaultInstance);
    }

    public static IvSizeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IvSizeMessage> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<IvSizeMessage, IvSizeMessage.Builder>
            implements IvSizeMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The ivSize to set.
         * @return This builder for chaining.
         */
        public IvSizeMessage.Builder setIvSize(int value) {
            // Runs before the write so the builder changes its own copy rather than a message
            // already returned by build.
            copyOnWrite();
            ((IvSizeMessage) instance).setIvSize(value);
            return this;
        }
    }
}
