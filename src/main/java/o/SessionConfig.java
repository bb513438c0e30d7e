/*
 * SessionConfig is a protobuf-lite message with two int fields: key size (field 2) and version
 * (field 3). Parsing and builder creation both start from the registered default instance. Builder
 * changes values only by copying that shared instance and then calling the private setter.
 * dynamicMethod answers the runtime's requests for new instances, builders, schema info and the
 * parser.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class SessionConfig
  extends GeneratedMessageLite<SessionConfig, SessionConfig.Builder>
  implements SessionConfigOrBuilder
{
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  /**
   * volatile makes a parser published by one thread fully visible to others, which the
   * double-checked locking below depends on.
   */
  private static volatile Parser<SessionConfig> PARSER;
  public static final int VERSION_FIELD_NUMBER = 3;
  /**
   * This initializer runs before the static block because of textual order, so the instance exists
   * when it is registered.
   */
  private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
  private int keySize_;
  private int version_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
  }
  
  private SessionConfig() {}
  
  public int getKeySize()
  {
    return keySize_;
  }
  
  private void setKeySize(int keySize)
  {
    keySize_ = keySize;
  }
  
  public int getVersion()
  {
    return version_;
  }
  
  public static SessionConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (SessionConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    default: 
      throw new UnsupportedOperationException();
    case NEW_MUTABLE_INSTANCE: 
      return new SessionConfig();
    case NEW_BUILDER: 
      return new Builder();
    case BUILD_MESSAGE_INFO: 
      // The runtime matches these names against the declared fields, so renaming keySize_ or
      // version_ requires changing the names here too.
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "keySize_", "version_" });
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Lazily created parser, guarded by double-checked locking
      Parser localParser = PARSER;
      if (localParser == null) {
        synchronized (SessionConfig.class)
        {
          // Re-reading under the lock reuses a parser another thread created meanwhile instead of
          // replacing it.
          localParser = PARSER;
          if (localParser == null)
          {
            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = localParser;
          }
        }
      }
      return localParser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // This always reports 1, so the initialization check never fails, and the memoizing request
      // below has nothing to store.
      return Byte.valueOf((byte) 1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    }
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<SessionConfig, Builder>
    implements SessionConfigOrBuilder
  {
    private Builder()
    {
      // The builder begins pointing at the shared default, which must not be mutated directly.
      super(SessionConfig.DEFAULT_INSTANCE);
    }
    
    public Builder setKeySize(int keySize)
    {
      // This gives the builder its own copy before the write, leaving the default or an already
      // built message unchanged.
      copyOnWrite();
      ((SessionConfig)instance).setKeySize(keySize);
      return this;
    }
  }
}
