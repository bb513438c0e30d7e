/*
 * Singleton provider that supports only MessageBase subtypes and gets their schema info from each
 * type's default instance.
 */
package o;

class DefaultMessageInfoSource implements MessageInfoProvider {
  private static final DefaultMessageInfoSource INSTANCE = new DefaultMessageInfoSource();

  private DefaultMessageInfoSource() {}

  /** Gets the singleton instance. */
  public static DefaultMessageInfoSource getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean isSupported(Class<?> messageType) {
    return MessageBase.class.isAssignableFrom(messageType);
  }

  @Override
  public MessageSchemaInfo messageInfoFor(Class<?> messageType) {
    // Any exception here, including a failed cast of the built info, is wrapped with the type
    // name.
    if (MessageBase.class.isAssignableFrom(messageType)) {
      try {
        MessageBase defaultInstance = MessageBase.defaultInstanceOf(messageType.asSubclass(MessageBase.class));
        return (MessageSchemaInfo) defaultInstance.buildMessageInfo();
      } catch (Exception e) {
        throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
      }
    }
    // Reached for any type outside MessageBase.
    throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
  }
}
