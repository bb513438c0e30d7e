/*
 * Lite protocol buffer message with one int field, number 1, holding a tag size. The static block
 * creates and registers the shared default instance. newBuilder starts from that instance, and the
 * builder's setTagSize copies the message on write before storing the value. The protobuf runtime
 * calls dynamicMethod to create instances and builders and to obtain the schema info, the default
 * instance and a lazily built parser.
 */
package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TagSizeParams extends GeneratedMessageLite<TagSizeParams, TagSizeParams.Builder>
    implements TagSizeParamsOrBuilder {
  private static final TagSizeParams DEFAULT_INSTANCE;
  public static final int TAG_SIZE_FIELD_NUMBER = 1;
  private int tagSize_;
  /**
   * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser.
   */
  private static volatile Parser<TagSizeParams> PARSER;

  private TagSizeParams() {
  }

  public int getTagSize() {
      return this.tagSize_;
  }

  /**
   * Private; only the builder reaches it, after copyOnWrite.
   */
  private void updateTagSize(final int tagSize_) {
      this.tagSize_ = tagSize_;
  }

  public static Builder newBuilder() {
      return (Builder)TagSizeParams.DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke operation, final Object firstArgument, final Object secondArgument) {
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
              // The single entry names the backing field that the runtime reads and writes.
              final Object[] objects = { "tagSize_" };
              return GeneratedMessageLite.newMessageInfo(TagSizeParams.DEFAULT_INSTANCE, "", objects);
          }
          case GET_DEFAULT_INSTANCE: {
              return TagSizeParams.DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
              Parser<TagSizeParams> parser;
              // Checked once without the lock and again inside it, so only the first caller builds
              // the parser.
              if ((parser = TagSizeParams.PARSER) == null) {
                  synchronized (TagSizeParams.class) {
                      if ((parser = TagSizeParams.PARSER) == null) {
                          parser = (TagSizeParams.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TagSizeParams>(
                                  TagSizeParams.DEFAULT_INSTANCE));
                      }
                  }
              }
              return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
              // Reports the message as always initialized.
              return (byte)1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
              // There is nothing to memoize, so the stored value is ignored.
              return null;
          }
      }
  }

  public static TagSizeParams getDefaultInstance() {
      return TagSizeParams.DEFAULT_INSTANCE;
  }

  static {
      // Runs once at class load, so DEFAULT_INSTANCE exists before any builder or parser uses it.
      GeneratedMessageLite.registerDefaultInstance(TagSizeParams.class, DEFAULT_INSTANCE = new TagSizeParams());
  }

  public static final class Builder extends GeneratedMessageLite.Builder<TagSizeParams, TagSizeParams.Builder>
      implements TagSizeParamsOrBuilder {

    private Builder() {
        super(TagSizeParams.DEFAULT_INSTANCE);
    }

    public Builder setTagSize(final int value) {
        // Copies the shared message first, so building never mutates the default instance.
        this.copyOnWrite();
        ((TagSizeParams)super.instance).updateTagSize(value);
        return this;
    }
  }
}
