package o;

import java.io.IOException;

public final class TagSizeParams extends LiteMessage<TagSizeParams, TagSizeParams.Builder>
    implements TagSizeParamsOrBuilder {
  private static final TagSizeParams DEFAULT_INSTANCE;
  public static final int TAG_SIZE_FIELD_NUMBER = 1;
  private int tagSize_;
  private static volatile MessageParser<TagSizeParams> PARSER;

  @Override
  public ProtoMessage defaultInstanceForType() {
      return super.defaultInstanceOfType();
  }

  @Override
  public ProtoMessage.Builder newBuilderForType() {
      return super.newTypedBuilder();
  }

  @Override
  public ProtoMessage.Builder toBuilder() {
      return super.toTypedBuilder();
  }

  private TagSizeParams() {
  }

  public int getTagSize() {
      return this.tagSize_;
  }

  private void updateTagSize(final int tagSize_) {
      this.tagSize_ = tagSize_;
  }

  public static Builder newBuilder() {
      return (Builder)TagSizeParams.DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dispatch(final LiteMessage.Operation operation, final Object firstArgument, final Object secondArgument) {
      switch (operation) {
          default: {
              throw new UnsupportedOperationException();
          }
          case NEW_MUTABLE_INSTANCE: {
              return new TagSizeParams();
          }
          case NEW_BUILDER: {
              return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              final Object[] objects = { "tagSize_" };
              return LiteMessage.newMessageInfo(TagSizeParams.DEFAULT_INSTANCE, "", objects);
          }
          case GET_DEFAULT_INSTANCE: {
              return TagSizeParams.DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
              MessageParser<TagSizeParams> parser;
              if ((parser = TagSizeParams.PARSER) == null) {
                  synchronized (TagSizeParams.class) {
                      if ((parser = TagSizeParams.PARSER) == null) {
                          parser = (TagSizeParams.PARSER = new LiteMessage.DefaultInstanceParser<TagSizeParams>(
                                  TagSizeParams.DEFAULT_INSTANCE));
                      }
                  }
              }
              return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
              return (byte)1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
              return null;
          }
      }
  }

  public static TagSizeParams getDefaultInstance() {
      return TagSizeParams.DEFAULT_INSTANCE;
  }

  static {
      LiteMessage.registerDefaultInstance(TagSizeParams.class, DEFAULT_INSTANCE = new TagSizeParams());
  }

  public static final class Builder extends LiteMessage.Builder
      implements TagSizeParamsOrBuilder {

    @Override
    public ProtoMessage.Builder mergeFrom(
        CodedInput input, ExtensionLookup extensionLookup)
        throws IOException {
      return super.mergeFromInput(input, extensionLookup);
    }

    @Override
    public ProtoMessage.Builder mergeFrom(
        ProtoMessage message) {
      return super.mergeFromMessage(message);
    }

    @Override
    public ProtoMessage defaultInstanceForType() {
      return super.defaultMessageOfType();
    }

    @Override
    public ProtoMessage build() {
      return super.buildTyped();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return super.cloneBuilder();
    }

    @Override
    public AbstractProtoMessage.Builder mergeFromStream(
        CodedInput input, ExtensionLookup extensionLookup)
        throws IOException {
      return super.mergeFromInput(input, extensionLookup);
    }

    @Override
    public ProtoMessage buildPartial() {
      return super.buildPartialTyped();
    }

    @Override
    public AbstractProtoMessage.Builder copyBuilder() {
      return super.cloneBuilder();
    }

    @Override
    protected AbstractProtoMessage.Builder mergeFromAbstract(
        AbstractProtoMessage message) {
      return super.mergeFromLite((LiteMessage) message);
    }

    private Builder() {
        super(TagSizeParams.DEFAULT_INSTANCE);
    }

    public Builder setTagSize(final int value) {
        this.ensureMutableCopy();
        ((TagSizeParams)super.instance).updateTagSize(value);
        return this;
    }
  }
}
