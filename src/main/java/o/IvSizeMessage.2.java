package o;

import java.io.IOException;

public final class IvSizeMessage extends
    ProtoMessageBase<IvSizeMessage, IvSizeMessage.Builder> implements
    ProtoMessageOrBuilder {
  private IvSizeMessage() {
  }
  public static final int IV_SIZE_FIELD_NUMBER = 1;
  private int ivSize_;

  @Override
  public ProtoMessage getDefaultInstanceForType() {
    return super.baseDefaultInstanceForType();
  }

  @Override
  public ProtoMessage.Builder newBuilderForType() {
    return super.baseNewBuilderForType();
  }

  @Override
  public ProtoMessage.Builder toBuilder() {
    return super.baseToBuilder();
  }

  public int getIvSize() {
    return ivSize_;
  }

  private void setIvSize(int value) {
    
    ivSize_ = value;
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      ProtoMessageBase.BaseBuilder<
          IvSizeMessage, Builder> implements
      ProtoMessageOrBuilder {
    @Override
    public ProtoMessage.Builder mergeFrom(CodedInput input, ExtensionLookup extensions)
        throws IOException {
      return super.mergeFromCoded(input, extensions);
    }

    @Override
    public ProtoMessage.Builder mergeFrom(ProtoMessage other) {
      return super.mergeFromMessage(other);
    }

    @Override
    public ProtoMessage build() {
      return super.buildMessage();
    }

    @Override
    public ProtoMessage buildPartial() {
      return super.buildPartialMessage();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return super.cloneBuilder();
    }

    @Override
    public AbstractProtoMessage.Builder mergeFromStream(CodedInput input, ExtensionLookup extensions)
        throws IOException {
      return super.mergeFromCoded(input, extensions);
    }

    @Override
    public ProtoMessage defaultMessageForType() {
      return super.baseDefaultMessage();
    }

    @Override
    public AbstractProtoMessage.Builder copyBuilder() {
      return super.cloneBuilder();
    }

    @Override
    protected AbstractProtoMessage.Builder internalMergeFrom(AbstractProtoMessage message) {
      return super.mergeFromBase((ProtoMessageBase) message);
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setIvSize(int value) {
      copyOnWrite();
      ((IvSizeMessage) instance).setIvSize(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      ProtoMessageBase.Operation method,
      Object firstArg, Object secondArg) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IvSizeMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ivSize_",
          };
          String info =
              "";
          return messageInfo
              (DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        ProtoParser<IvSizeMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IvSizeMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ProtoMessageBase.DefaultParser<IvSizeMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final IvSizeMessage DEFAULT_INSTANCE;

  static {
    IvSizeMessage defaultInstance = new IvSizeMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefault(
      IvSizeMessage.class, defaultInstance);
  }

  public static IvSizeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ProtoParser<IvSizeMessage> PARSER;
}
